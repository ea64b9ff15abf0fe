/*
 * Converts contacts to and from spreadsheets. Export runs in two steps, in order. First
 * exportContacts creates the file with one header row built from the ExcelColumn names of the
 * given fields. Then writeContactsToExcel reopens that same path and fills rows from index 1 with
 * the same field list, so column j sits under header j. On import, validateTemplate sorts a
 * workbook by its header cells, and readRowsToObjects maps each data row onto a new object through
 * ExcelColumn indexes, with every cell read as a string by readCellAsString. The static jxl
 * formats are shared state that initFormats must fill before any cell uses them.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.db.ContactMultipleModel;

import app.contact.sync.ExcelColumn;
import com.rallarex.connections.presenter.ContactImporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelContactIo {

    /**
     * Shared jxl fonts and cell formats. They stay null until initFormats runs, and each run of
     * initFormats replaces all six.
     */
    public static WritableFont titleFormat;

    public static WritableCellFormat titleCellFormat;

    public static WritableFont contentFormat;

    public static WritableCellFormat contentCellFormat;

    public static WritableFont numberFormat;

    public static WritableCellFormat numberCellFormat;


    /**
     * Builds three styles, all centred with thin borders: a 14pt bold light-blue title on pale
     * yellow, a 10pt bold grey style used for the export header row, and a plain 10pt style used
     * for contact cells. A WriteException is only printed, so any format after the failing step
     * stays as it was.
     */
    public static void initFormats() {
        try {
            titleFormat = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFormat.setColour(Colour.LIGHT_BLUE);
            titleFormat.setUnderlineStyle(UnderlineStyle.NO_UNDERLINE);
            titleCellFormat = new WritableCellFormat(titleFormat);
            titleCellFormat.setAlignment(Alignment.CENTRE);
            titleCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleCellFormat.setBackground(Colour.VERY_LIGHT_YELLOW);

            contentFormat = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            contentCellFormat = new WritableCellFormat(contentFormat);
            contentCellFormat.setAlignment(Alignment.CENTRE);
            contentCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            contentCellFormat.setBackground(Colour.GRAY_25);

            numberFormat = new WritableFont(WritableFont.ARIAL, 10);
            numberCellFormat = new WritableCellFormat(numberFormat);
            numberCellFormat.setAlignment(Alignment.CENTRE);
            numberCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a JSON array of ContactMobileModel into text, appending each element's getContent()
     * followed by a newline. For example, two entries with contents "123" and "456" give
     * "123\n456\n". Null, empty or an empty array gives "", and input that Gson cannot parse comes
     * back unchanged through the catch.
     */
    public static String mobileListToText(String mobileList) {

        if (TextUtils.isEmpty(mobileList)) {
            return "";
        }

        try {
            List<ContactMobileModel> mobileModels = new Gson().fromJson(mobileList, new TypeToken<List<ContactMobileModel>>() {
            }.getType());

            if (mobileModels == null || mobileModels.size() == 0) {
                return "";
            }

            StringBuilder mobileText = new StringBuilder();

            for (ContactMobileModel m : mobileModels) {
                mobileText.append(m.getContent()).append("\n");
            }

            return mobileText.toString();
        } catch (Exception ex) {
            return mobileList;
        }

    }

    /**
     * Same conversion as mobileListToText, but for ContactMultipleModel. writeContactsToExcel
     * sends every non-mobile field through here, so a plain value that is not a JSON array fails
     * to parse and is written as it stands.
     */
    public static String multipleListToText(String mobileList) {

        if (TextUtils.isEmpty(mobileList)) {
            return "";
        }

        try {
            List<ContactMultipleModel> mobileModels = new Gson().fromJson(mobileList, new TypeToken<List<ContactMultipleModel>>() {
            }.getType());

            if (mobileModels == null || mobileModels.size() == 0) {
                return "";
            }

            StringBuilder mobileText = new StringBuilder();

            for (ContactMultipleModel m : mobileModels) {
                mobileText.append(m.getContent()).append("\n");
            }

            return mobileText.toString();
        } catch (Exception ex) {
            return mobileList;
        }

    }


    public static void exportContacts(String sPath, String sheetName, List<java.lang.reflect.Field> columns, ContactImporter.ColumnOrder callback) {
        // Fills the shared formats; contentCellFormat is needed for the header cells below, and
        // numberCellFormat is needed later by writeContactsToExcel.
        initFormats();
        WritableWorkbook excel = null;
        try {
            File xlsFile = new File(sPath);
            if (!xlsFile.exists()) {
                xlsFile.createNewFile();
            }
            excel = jxl.Workbook.createWorkbook(xlsFile);
            WritableSheet sheet = excel.createSheet(sheetName, 0);

            for (int i = 0; i < columns.size(); i++) {
                // requireNonNull throws NullPointerException for a field without ExcelColumn. The
                // catch below does not take it, so it propagates after finally closes the
                // workbook, and onFailure is not called.
                String column = Objects.requireNonNull(columns.get(i).getAnnotation(ExcelColumn.class)).name();
                sheet.addCell(new Label(i, 0, column, contentCellFormat));
            }

            sheet.setRowView(0, 340);

            // No onSuccess is sent from this method. Success is reported only by
            // writeContactsToExcel after it has added the rows.
            excel.write();
        } catch (IOException | WriteException e) {
            e.printStackTrace();
            callback.onFailure();
        } finally {
            try {
                if (excel != null) {
                    excel.close();
                }
            } catch (IOException | WriteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Classifies the first sheet by its header row and returns true, returns false, or throws.
     * Exactly two rows with headers 姓名 and 电话 gives true. More rows with those headers gives true
     * when the third header is not 公司, and false when it is. Any other header row, or fewer than
     * two rows, throws.
     */
    public static boolean validateTemplate(File file) throws Exception {
        FileInputStream input;
        Workbook workbook = null;
        FormulaEvaluator evaluator;

        // The stream is opened outside the try, so a missing file throws FileNotFoundException
        // straight to the caller. closeQuietly relies on input being non-null.
        input = new FileInputStream(file);

        try {
            if (file.getName().endsWith("xlsx")) {
                workbook = new XSSFWorkbook(input);
            } else if (file.getName().endsWith("xls")) {
                workbook = new HSSFWorkbook(input);
            } else {
                throw new Exception("不是excel文件");
            }

            Sheet sheet = workbook.getSheetAt(0);

            // Physical rows count only rows that exist, so blank rows in the middle of the sheet
            // are not counted.
            int i = sheet.getPhysicalNumberOfRows();

            evaluator = workbook.getCreationHelper().createFormulaEvaluator();

            if (i < 2) {
                throw new Exception("既不是共享清单也不是批量导入联系人模板");
            }

            Row row = sheet.getRow(0);
            String name = readCellAsString(row, 0, evaluator).trim();
            String mobile = readCellAsString(row, 1, evaluator).trim();

            //判断第一行是否为共享模板中的第一行数据
            if (i == 2 && TextUtils.equals(name, "姓名") && TextUtils.equals(mobile, "电话")) {
                return true;
            }

            String company = readCellAsString(row, 2, evaluator).trim();
            // Case two: with more rows, headers 姓名/电话/备注 return true, while 姓名/电话/公司 fall through
            // and return false below.
            if (TextUtils.equals(name, "姓名") && TextUtils.equals(mobile, "电话") && !TextUtils.equals(company, "公司")) {
                return true;
            }

            if (TextUtils.equals(name, "姓名") && TextUtils.equals(mobile, "电话")) {
                return false;
            } else {
                throw new Exception("既不是共享清单也不是批量导入联系人模板");
            }
        } finally {
            closeQuietly(workbook, input);
        }
    }

    /**
     * Closes the workbook and then the stream, printing each IOException so that one failed close
     * does not skip the other.
     */
    private static void closeQuietly(Workbook workbook, FileInputStream input) {
        try {
            if (workbook != null) {
                workbook.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取excel文件的内容
     */
    public static <T> List<T> readRowsToObjects(File file, Class<T> cls) throws FileNotFoundException {
        // The caller gets null both for an unsupported extension and for any exception, so it
        // cannot tell these apart from the result; an empty list means only that the sheet had no
        // data rows.
        FileInputStream input = new FileInputStream(file);
        Workbook workbook = null;
        FormulaEvaluator evaluator;

        List<T> objects;
        try {
            if (file.getName().endsWith("xlsx")) {
                workbook = new XSSFWorkbook(input);
            } else if (file.getName().endsWith("xls")) {
                workbook = new HSSFWorkbook(input);
            } else {
                return null;
            }

            objects = new ArrayList<>();
            Sheet sheet = workbook.getSheetAt(0);

            // getLastRowNum is zero-based, so adding 1 gives the row count including gaps. The
            // loop starts at 1, which skips the header row.
            int i = sheet.getLastRowNum() + 1;//获取行数；
            evaluator = workbook.getCreationHelper().createFormulaEvaluator();

            for (int j = 1; j < i; j++) {
                Row row = sheet.getRow(j);
                if (row == null) {
                    continue;
                }
                int cellCount = row.getLastCellNum();//获取列数 (up to the last cell, so a blank cell in between skips nothing)

                // Every data row, even one with no cells (getLastCellNum is then -1), adds a new
                // instance made through the no-argument constructor. If any exception occurs here
                // or below, the whole file returns null and no partial list is kept.
                T obj = cls.newInstance();

                for (int cellIdx = 0; cellIdx < cellCount; cellIdx++) {
                    String value = readCellAsString(row, cellIdx, evaluator);

                    //判断是否为数字
                    try {
                        // Numeric text is turned into plain digits and cut at the decimal point,
                        // which truncates rather than rounds. For example, "1.38E10" becomes
                        // "13800000000", "42.0" becomes "42" and "-3.7" becomes "-3". Non-numeric
                        // text throws NumberFormatException and is kept as it is.
                        BigDecimal bd = new BigDecimal(value);
                        value = bd.toPlainString();
                        String[] pointStr = value.split("\\.");//去掉小数点

                        value = pointStr[0];
                    } catch (NumberFormatException ex) {

                    }

                    for (Field f : cls.getDeclaredFields()) {
                        f.setAccessible(true);
                        // ExcelColumn indexes are 1-based, so index 1 receives cell 0. Only fields
                        // declared on cls itself are searched, and they must be String, because
                        // set throws on another type and the whole read then returns null.
                        if (null != f.getAnnotation(ExcelColumn.class) && f.getAnnotation(ExcelColumn.class).index() == cellIdx + 1) {
                            //通过注解获取对应的列在什么位置
                            f.set(obj, value);
                        }
                    }
                }
                objects.add(obj);
            }
        } catch (Exception ex) {
            LogUtils.d(ex.toString());
            return null;
        } finally {
            closeQuietly(workbook, input);
        }

        return objects;

    }

    /**
     * Returns the cell's evaluated value as text, so a formula cell gives its computed result. A
     * number gives its Double form, for example 42 becomes "42.0". A date-formatted number gives a
     * two-digit day/month/year string, and a boolean gives "true" or "false".
     */
    public static String readCellAsString(Row row, int cellIdx, FormulaEvaluator evaluator) {
        String ret = "";
        try {
            Cell cell = row.getCell(cellIdx);
            if (cell == null) {

                return ret;
            }
            CellValue p = evaluator.evaluate(cell);
            switch (p.getCellType()) {

                case BOOLEAN:
                    ret += p.getBooleanValue();

                    break;
                case NUMERIC:

                    double data = p.getNumberValue();

                    if (DateUtil.isCellDateFormatted(cell)) {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");//日期格式化

                        data = p.getNumberValue();
                        ret = sdf.format(DateUtil.getJavaDate(data));//读取日期数据

                    } else {
                        ret += data;//读取数字
                    }

                    break;
                case STRING:
                    ret += p.getStringValue();
                    break;
                // Blank, error and other result types leave ret as "".
                default:
                    break;
            }
        } catch (NullPointerException ex) {
            LogUtils.d(ex.toString());
        }
        return ret;
    }

    /**
     * Adds contact rows to the workbook that exportContacts created at sPath, using the same
     * columns list so that values line up with the header row. onSuccess is called only after the
     * write, and any exception calls onFailure.
     */
    public static void writeContactsToExcel(List<Field> columns, List<ContactTb> contacts, String sPath, ContactImporter.ColumnOrder callback) {
        FileInputStream input = null;
        WritableWorkbook excel = null;
        jxl.Workbook copy;
        WritableSheet sheet;
        try {
            jxl.WorkbookSettings workbookSettings = new jxl.WorkbookSettings();
            workbookSettings.setEncoding("UTF-8");
            input = new FileInputStream(sPath);
            copy = jxl.Workbook.getWorkbook(input);
            // The existing file is read as a template and its copy is written back to the same
            // path, so sheet 0 and its header row are kept.
            excel = jxl.Workbook.createWorkbook(new File(sPath), copy);
            sheet = excel.getSheet(0);

            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < columns.size(); j++) {
                    Field f = columns.get(j);
                    f.setAccessible(true);
                    ContactTb c = contacts.get(i);
                    // The cast requires each column field to be a String. Any other type throws
                    // ClassCastException, which leads to onFailure.
                    String text = (String) f.get(c);

                    if("mobile".equals(f.getName())){
                        text = mobileListToText(text);
                    }else{
                        text = multipleListToText(text);
                    }

                    //把联系人写入新的excel
                    sheet.addCell(new Label(j, i + 1, text, numberCellFormat));
                    if (text != null) {
                        // 根据联系人内容长度设置列宽
                        if (!TextUtils.isEmpty(text)) {
                            // Width is the text length plus 8. For example, "13800000000\n" has 12
                            // characters and gives 20. Each row overwrites the width, so the last
                            // non-empty value in a column sets it.
                            sheet.setColumnView(j,text.length()+8);

                        }
                    }
                }
                sheet.setRowView(i + 1, 350);
            }

            excel.write();
            // The source workbook is closed only after the write, because the writable copy was
            // built from it.
            copy.close();
            callback.onSuccess(sPath);
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.onFailure();
        } finally {
            if (excel != null) {
                try {
                    excel.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
