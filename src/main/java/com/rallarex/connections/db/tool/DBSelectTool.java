/*
 * Reads contacts, groups, labels, call records, quick contacts, field definitions and statistics
 * from the contact database, and looks up number ranges and yellow-page entries in two separate
 * databases. Most methods pass one call to a DAO reached through each database's getInstance()
 * singleton. The rest build SQL text for SimpleSQLiteQuery, quoting values through escapeSql.
 * Dial-pad search runs four LIKE queries through getCallSqlStr and merges them in getJoinList,
 * with exact matches first. The type filters of selectContactBySearch first load a uuid list from
 * a helper, such as selectContactListByRecentlyRecord, which merges two record sources, rewrites
 * each record_mobile as JSON and caps the result at 50.
 */
package com.rallarex.connections.db.tool;

import android.content.Context;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db_phone.PhoneDataBase;
import com.rallarex.connections.db_yellow.YellowDataBase;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.RecommendContactModel;
import com.rallarex.connections.model.RecordModel;
import com.rallarex.connections.model.TodayStatisticModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.statistic.ContactStatisticModel;
import com.rallarex.connections.model.statistic.GroupStatisticModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.TimeUtil;

import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.connections.db_yellow.YellowTb;

import org.joda.time.DateTime;

import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 筛选查询
 */
public class DBSelectTool {

    /**
     * Leaves context null; none of the query methods shown read it.
     */
    public DBSelectTool() {
    }

    private Context context;

    public DBSelectTool(Context context) {
        this.context = context;
    }
    /**
     * Shared scratch buffer for getCallSqlStr, which replaces it with a new builder on every call
     * so no text carries over from an earlier query.
     */
    private StringBuilder stringBuilder;
    /**
     * Column list under the alias c that both dynamic queries start with; each then appends
     * g.group_name and g.notice_freq from the joined group. Rows go to
     * contactDao().selectBySearch, so adding or dropping a column here changes what every such
     * search returns.
     */
    public String c_columns = " c.create_time,c.update_time,c.contact_uuid,c.sys_id," +
            "c.name,c.group_uuid,c.family_name," +
            "c.middle_name,c.given_name,c.call_name," +
            "c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs," +
            "c.next_contact_time,c.private_notice_freq," +
            "c.first_mobile,c.all_mobile,c.mobile_str,c.mobile," +
            "c.image,c.birthday"
            ;

    /**
     * Created on first use by selectContactRecordCount or selectContactListByRecentlyRecord and
     * then reused by both; the latter serialises through it, so it must be set before its loop
     * runs.
     */
    public Gson gson;

    /**
     * 转义 SQL 字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside the '...' literal it is placed in:
        // O'Neil becomes O''Neil. A null input returns null.
        return value == null ? null : value.replace("'", "''");
    }

    public List<ContactsModel> selectContactBySearch(String search,String filter,List<String> filterList){
        // Runs the full search with only the search text; every other filter is null or 0.
        return selectContactBySearch(search,null,null,null,0,null);
    }

    public List<ContactsModel> selectContactBySearch(String search,List<String> groupUuidList,List<String> labelUuidList,List<String> phoneListByCity,int type){
        return selectContactBySearch(search,groupUuidList,labelUuidList,phoneListByCity,type,null);
    }

    /**
     * Builds one query from the non-empty filters, joined by "and" after the neutral "where 1=1".
     * Each list filter is ORed within itself. type picks an extra filter: 1 recent records, 2 the
     * 50 most recently added, 3 the 50 with most records, 4 a next contact time from now on. For
     * types 1 to 3 an empty helper list returns an empty list without running the query. Rows are
     * always ordered by name_py.
     */
    public List<ContactsModel> selectContactBySearch(String search,List<String> groupUuidList,List<String> labelUuidList,List<String> phoneListByCity,int type,List<String> phoneListByCompanyList){
        StringBuffer query = new StringBuffer();
        query.append("select ");
        query.append(c_columns);
        query.append(",");
        query.append(" g.group_name, ");
        query.append(" g.notice_freq ");
        query.append(" from connect_contact c ");
        query.append(" left join connect_group g on c.group_uuid=g.group_uuid");
        query.append(" where 1=1 ");
        // The same escaped text is matched as a substring of full pinyin, initials, name and
        // all_mobile, so a hit in any one column keeps the row.
        if (!TextUtils.isEmpty(search)){
            String safeSearch = escapeSql(search);
            query.append(" and (c.name_py like '%"+safeSearch+"%' or c.name_py_sub like " +
                    "'%"+safeSearch+"%' or c.name like '%"+safeSearch+"%' " +
                    "or c.all_mobile like '%"+safeSearch+"%') ");
        }
        if (groupUuidList!=null && groupUuidList.size()>0){
            query.append(" and  c.group_uuid in ( ");
            for (int i = 0; i < groupUuidList.size(); i++) {
                if (i>0){
                    query.append(" , ");
                }
                query.append(" '"+escapeSql(groupUuidList.get(i))+"' ");
            }
            query.append(" ) ");
        }
        // Each city string is matched as a substring of mobile or address. For two cities A and B
        // this yields "and ( c.mobile like '%A%' or c.address like '%A%' or c.mobile like '%B%' or
        // c.address like '%B%' )".
        if (phoneListByCity!=null && phoneListByCity.size()>0){
            query.append(" and ( ");
            for (int i = 0; i < phoneListByCity.size(); i++) {
                if (i>0){
                    query.append(" or ");
                }
                query.append("  c.mobile like '%"+escapeSql(phoneListByCity.get(i))+"%' or c.address  like " +
                        "'%"+escapeSql(phoneListByCity.get(i))+"%' ");
            }
            query.append(" ) ");
        }
        // Adds one more alias of the label reference table for each label after the first, all
        // joined to r0 on contact_uuid. Labels A and B give "select distinct(r0.contact_uuid) from
        // connect_contact_label_ref r0 inner join connect_contact_label_ref r1 on r1.contact_uuid
        // =r0.contact_uuid where r0.label_uuid ='A' or r1.label_uuid ='B'".
        if (labelUuidList!=null && labelUuidList.size()>0){
            query.append(" and  c.contact_uuid in (select distinct(r0.contact_uuid) from  connect_contact_label_ref r0  ");
            for (int i = 1; i < labelUuidList.size(); i++) {
                query.append(" inner join connect_contact_label_ref r"+i+" on r"+i+".contact_uuid =r0.contact_uuid ");
            }
            query.append(" where  r0.label_uuid ='"+escapeSql(labelUuidList.get(0))+"' ");
            for (int i = 1; i < labelUuidList.size(); i++) {
                query.append("or r"+i+".label_uuid ='"+escapeSql(labelUuidList.get(i))+"'  ");
            }
            query.append(" ) ");
        }
        // Company names are compared for equality, not with LIKE, so only an exact company value
        // matches.
        if (phoneListByCompanyList!=null && phoneListByCompanyList.size()>0){
            query.append(" and ( ");
            for (int i = 0; i < phoneListByCompanyList.size(); i++) {
                if (i>0){
                    query.append(" or ");
                }
                query.append("  c.company = '"+escapeSql(phoneListByCompanyList.get(i))+"' ");
            }
            query.append(" ) ");
        }

        // Restricts the search to the uuids returned by selectContactListByRecentlyRecord, written
        // as a quoted, comma-separated IN list.
        if (type==1){
            List<ContactsModel> contactListByRecentlyRecord = selectContactListByRecentlyRecord();
            if (contactListByRecentlyRecord!=null && contactListByRecentlyRecord.size()>0){
                query.append(" and ( ");
                query.append(" c.contact_uuid in ( ");
                for (int i = 0; i < contactListByRecentlyRecord.size(); i++) {
                    if(i != 0){
                        query.append(",");
                    }
                    query.append("'");
                    query.append(contactListByRecentlyRecord.get(i).getContact_uuid());
                    query.append("'");
                }
                query.append(") ) ");
            }else {
                return new ArrayList<>();
            }
        }else if (type==2){
            List<ContactsModel> contactListByRecentlyAdd = selectContactListByRecentlyAdd(50);
            if (contactListByRecentlyAdd!=null && contactListByRecentlyAdd.size()>0){
                query.append(" and ( ");
                query.append(" c.contact_uuid in ( ");
                for (int i = 0; i < contactListByRecentlyAdd.size(); i++) {
                    if(i != 0){
                        query.append(",");
                    }
                    query.append("'");
                    query.append(contactListByRecentlyAdd.get(i).getContact_uuid());
                    query.append("'");
                }
                query.append(") ) ");
            }else {
                return new ArrayList<>();
            }
        }else if (type==3){
            List<ContactsModel> contactRecordCount = selectContactRecordCount();
            if (contactRecordCount!=null && contactRecordCount.size()>0){
                query.append(" and ( ");
                query.append(" c.contact_uuid in ( ");
                for (int i = 0; i < contactRecordCount.size(); i++) {
                    if(i != 0){
                        query.append(",");
                    }
                    query.append("'");
                    query.append(contactRecordCount.get(i).getContact_uuid());
                    query.append("'");
                }
                query.append(") ) ");
            }else {
                return new ArrayList<>();
            }
        }else if (type==4 ){
            // Now as "yyyy-MM-dd HH:mm:ss". The >= test compares text, which orders by time only
            // when next_contact_time is stored in this same layout.
            String time = DateTime.now().toString("yyyy-MM-dd HH:mm:ss");
            query.append(" and ( ");
            query.append(" c.next_contact_time>='");
            query.append(time);
            query.append("' ) ");
        }
        // Logs the finished SQL before it is run.
        query.append(" order by c.name_py asc ");
        LogUtils.d("sql--==="+query.toString());
        SimpleSQLiteQuery sql= new SimpleSQLiteQuery(query.toString());
        return ContactDataBase.getInstance().contactDao().selectBySearch(sql);
    }


    /**
     * 按手机号和姓名搜索联系人
     */
    public List<ContactsModel> getContactByCallSearch(String search){
        // Four separate queries: initials, full pinyin, name and phone numbers. The order of the
        // four lists matters because getJoinList tags and dedupes them in that order.
        List<ContactsModel> selectPysub = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("name_py_sub",search)));
        List<ContactsModel> selectQp = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("name_py",search)));
        List<ContactsModel> selectNames = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("name",search)));
        List<ContactsModel> selectPhones = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("all_mobile",search)));
        return getJoinList(selectPysub,selectQp,selectNames,selectPhones,false,search);
    }

    public List<ContactsModel> getContactByCallT9(String search){
        // The T9 variant searches the digit-coded pinyin columns; name and all_mobile are still
        // searched with the same digit string, which matches phone numbers directly.
        List<ContactsModel> selectPysub = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("name_py_sub_t9",search)));
        List<ContactsModel> selectQp = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("name_py_t9",search)));
        List<ContactsModel> selectNames = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("name", search)));
        List<ContactsModel> selectPhones = ContactDataBase.getInstance().contactDao().selectBySearch(new SimpleSQLiteQuery(getCallSqlStr("all_mobile", search)));
        return getJoinList(selectPysub,selectQp,selectNames,selectPhones,true,search);
    }

    /**
     * Returns a query for contacts that have a non-empty all_mobile and whose given column
     * contains the escaped text. columnName is placed into the SQL unescaped, so it must be one of
     * the fixed column names the callers pass.
     */
    private String getCallSqlStr(String columnName,String searcyStr){
        stringBuilder = new StringBuilder();
        stringBuilder.append("select  ");
        stringBuilder.append(c_columns);
        stringBuilder.append(",g.group_name,g.notice_freq ");
        stringBuilder.append(" from connect_contact c ");
        stringBuilder.append(" left join connect_group g on c.group_uuid=g.group_uuid ");
        stringBuilder.append(" where ");
        stringBuilder.append("  c.all_mobile!='' ");
        stringBuilder.append(" and c.");
        stringBuilder.append(columnName);
        stringBuilder.append(" like '%");
        stringBuilder.append(escapeSql(searcyStr));
        stringBuilder.append("%' order by c.name_py asc ");
        return stringBuilder.toString();
    }
    /**
     * Merges the four result lists into one. Rows whose pinyin, name or number equals the search
     * exactly are collected in samelist and placed first. The others keep list order: initials,
     * then full pinyin, then names, then phones. sameType records which list a row came from (1 to
     * 4). A contact already in samelist or newList is dropped from later lists, so each uuid
     * appears once. Rows are removed from the input lists, so callers must not reuse them.
     */
    private List<ContactsModel> getJoinList(List<ContactsModel> selectPysub,List<ContactsModel>selectQp,List<ContactsModel>selectNames,List<ContactsModel>selectPhones,boolean isT9,String searcyStr){
        List<ContactsModel> samelist = new ArrayList<>();
        List<ContactsModel> newList = new ArrayList<>();
        //拼音简拼查询出来的结果
        for (int i = 0; i <selectPysub.size() ; i++) {
            ContactsModel contactsModel = selectPysub.get(i);
            contactsModel.setSameType(1);
            // Exact match on the initials, the T9 or letter form by mode. Removing at i shifts the
            // next row into slot i, so i is stepped back to visit it.
            if (isT9?TextUtils.equals(searcyStr,contactsModel.getName_py_sub_t9()):(TextUtils.equals(searcyStr,contactsModel.getName_py_sub()))){
                samelist.add(contactsModel);
                // Initials rows are not checked against samelist or newList because nothing has
                // been added before this loop; the checks start with the second list.
                selectPysub.remove(i);
                i=i-1;
            }
        }
        newList.addAll(selectPysub);
        //拼音查询出来结果
        for (int i = 0; i < selectQp.size(); i++) {
            ContactsModel contactsModel = selectQp.get(i);
            // A full-pinyin hit is kept only if the position of the search in name_py_t9 (T9 mode)
            // or name_py, written as text, occurs in name_py_sub_idxs. contains() is a substring
            // test, so a position of 1 also passes when the field holds "10" or "21". A search not
            // found gives -1, so "-1" is looked for.
            int indexOfSubIdx = (isT9 ? contactsModel.getName_py_t9() : contactsModel.getName_py()).indexOf(searcyStr);
            if (!contactsModel.getName_py_sub_idxs().contains(indexOfSubIdx+"")){
                selectQp.remove(i);
                i=i-1;
                continue;
            }
            // A full-pinyin row that equals the search goes to samelist unless that uuid is
            // already there. Either way it leaves selectQp, so it cannot appear twice.
            contactsModel.setSameType(2);
            boolean isFull = (isT9)?TextUtils.equals(searcyStr,contactsModel.getName_py_t9()):TextUtils.equals(searcyStr,contactsModel.getName_py());
            if (isFull){
                if (!haveSameData(contactsModel.getContact_uuid(),samelist)){
                    samelist.add(contactsModel);
                }
                selectQp.remove(i);
                i=i-1;
                continue;
            }
            // A partial full-pinyin hit is dropped if the initials pass already put the contact in
            // newList.
            if (haveSameData(contactsModel.getContact_uuid(),newList)){
                selectQp.remove(i);
                i=i-1;
            }
        }
        newList.addAll(selectQp);
        //通过姓名进行搜索 开头还是姓名结果
        for (int i = 0; i < selectNames.size(); i++) {
            ContactsModel contactsModel = selectNames.get(i);
            contactsModel.setSameType(3);
            // An exact name match is promoted; a partial one is kept only if no earlier pass
            // listed the contact.
            if (TextUtils.equals(searcyStr,contactsModel.getName())){
                if (!haveSameData(contactsModel.getContact_uuid(),samelist)){
                    samelist.add(contactsModel);
                }
                selectNames.remove(i);
                i=i-1;
                continue;
            }
            if (haveSameData(contactsModel.getContact_uuid(),newList)){
                selectNames.remove(i);
                i=i-1;
            }
        }
        newList.addAll(selectNames);
        //通过手机号进行搜索
        for (int i = 0; i < selectPhones.size(); i++) {
            ContactsModel contactsModel = selectPhones.get(i);
            contactsModel.setSameType(4);
            // A phone row counts as exact when one of its space-separated numbers equals the
            // search in full, not just contains it.
            boolean equalPhoneNumber =  isEqualPhoneNumber(searcyStr, contactsModel.getAll_mobile());
            if (equalPhoneNumber){
                if (!haveSameData(contactsModel.getContact_uuid(),samelist)){
                    samelist.add(contactsModel);
                }
                selectPhones.remove(i);
                i=i-1;
                continue;
            }
            if (haveSameData(contactsModel.getContact_uuid(),newList)){
                selectPhones.remove(i);
                i = i-1;
            }
        }
        newList.addAll(selectPhones);

        // Inserting at index 0 puts every exact match ahead of the partial ones while keeping
        // their own order: initials, full pinyin, name, then phone.
        newList.addAll(0,samelist);

        return newList;
    }

    /**
     * Example: all_mobile "138001 139002" and search "139002" gives the pieces "138001" and
     * "139002"; the second equals the search, so the result is true. A search of "1390" gives
     * false.
     */
    private boolean isEqualPhoneNumber(String search,String allMobile){
        List<String> phoneList = getPhoneList(allMobile);
        for (int i = 0; i < phoneList.size(); i++) {
            if (TextUtils.equals(search,phoneList.get(i))){
                return true;
            }
        }
        return false;
    }
    private List<String> getPhoneList(String allmobile){
        // Splits on single spaces only; two spaces in a row yield an empty piece, which matches
        // only an empty search.
        String[] split = allmobile.split(" ");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }
        return list;
    }

    /**
     * Linear scan by contact_uuid; callers use it to keep each contact only once across the merged
     * lists.
     */
    private boolean haveSameData(String contactUuid,List<ContactsModel> list){
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(contactUuid,list.get(i).getContact_uuid())){
                return true;
            }
        }
        return false;
    }

    /**
     * 按城市或省市查询联系人，未查到时逐步缩短城市名
     */
    public List<ContactsModel> selectContactModelByCity(String city){
        // Tries the whole name first, then drops one trailing character at a time, down to two
        // characters, and stops at the first non-empty result. "Abcd" tries "Abcd", "Abc", then
        // "Ab". A name shorter than two characters runs no query and gets an empty list.
        int length = city.length();
        List<ContactsModel> list = null;
        for (int i=length;i >=2;i--){

            String shortName = city.substring(0, i);
            list = ContactDataBase.getInstance().contactDao().selectContactModelListByCity("%"+shortName+"%");
            if (list!=null && list.size()>0){
                break;
            }
        }
        // Only a null result is replaced; an empty list from the last attempt is returned as it
        // is.
        if (list==null){
            return new ArrayList<>();
        }
        return list;

    }

    public List<ContactsModel> selectContactModelByLabelUuid(List<String> uuidList){

        return ContactDataBase.getInstance().contactDao().selectContactModelListByLabelUuid(uuidList);

    }


    public List<ContactsModel> selectContactModelByGroupUuid(List<String> uuidList){
        return ContactDataBase.getInstance().contactDao().selectContactModelListByGroupUuid(uuidList);
    }

    public List<ContactTb> selectContactsByPhoneNum(String phoneNum){
        LogUtils.d("selectContactsByPhoneNum===--=="+phoneNum);
        // The number is wrapped in % so any stored phone containing it matches, partial numbers
        // included.
        return ContactDataBase.getInstance().contactDao().selectContactByPhone("%"+phoneNum+"%");
    }


    /**
     * 黄页库 数据查询
     */
    public List<YellowTb> selectYellowListBySearch(String search){
        // An empty or null search returns every yellow-page row instead of matching against an
        // empty pattern.
        if (TextUtils.isEmpty(search)){
            return YellowDataBase.getInstance().getYellowDao().selectYellowAll();
        }else {
            return YellowDataBase.getInstance().getYellowDao().selectYellowBySearch("%"+search+"%");
        }
    }


    public FieldTb selectFieldFirstDataByFieldType(String fieldType){
        return ContactDataBase.getInstance().fieldDao().selectFieldFirstDataByFieldType(fieldType);
    }


    public List<FieldTb> selectFieldListByFieldType(String fieldType){
        return ContactDataBase.getInstance().fieldDao().selectFieldListByFieldType(fieldType);
    }


    /**
     * 标签
     */
    public List<LabelTb> selectLabelList(){
        return ContactDataBase.getInstance().labelDao().selectLabelList();
    }

    public List<LabelModel> selectLabelModelList(){
        return ContactDataBase.getInstance().labelDao().selectLabelModelList();
    }

    public List<LabelModel> selectLabelModelData(){
        return ContactDataBase.getInstance().labelDao().selectLabelModelData();
    }

    public List<LabelModel> selectLabelListByContactUuid(String contactUuid){
        // Copies the DAO result into a new ArrayList, so callers can change the returned list
        // without touching the DAO's.
        List<LabelModel> list = new ArrayList<>();
        list.addAll(ContactDataBase.getInstance().labelRefDao().selectLabelListByContactUuid(contactUuid));
        return list;
    }

    public List<ContactsModel> selectContactModelListByLabelUuid(String labelUuid){
        return ContactDataBase.getInstance().contactDao().selectContactModelListByLabelUuid(labelUuid);
    }

    /**
     * 获取所有公司数据
     */
    public List<String> selectAllCompanyData(){
        return ContactDataBase.getInstance().contactDao().selectAllCompanyData();
    }

    public ContactsModel selectNameAndFirstMobileByContactUuid(String contactUuid){
        return ContactDataBase.getInstance().contactDao().selectNameAndFirstMobileByContactUuid(contactUuid);
    }

    /**
     *   获取今日数据，
     */
    public TodayStatisticModel selectNeedContactCountByToday(){
        // Each count left null by its query leaves that field of the model unset.
        TodayStatisticModel todayStatisticModel = new TodayStatisticModel();
        // The date alone, wrapped in % by the helpers, matches any stored timestamp whose text
        // contains that day.
        String today = DateTime.now().toString("yyyy-MM-dd");
        StatisticCountModel totalCountByToday = selectTotalCountByDay(today);

        if (totalCountByToday!=null){
            todayStatisticModel.setAddNum(totalCountByToday.getCount());
        }
        StatisticCountModel totalRecordCountByDay = selectTotalRecordCountByDay(today);
        if (totalRecordCountByDay!=null){
            todayStatisticModel.setRecordNum(totalRecordCountByDay.getCount());
        }
        String time = TimeUtil.getCurrentTime();
        // The wait-to-remind count gets both the day pattern and the current time; the overdue
        // count gets only the time.
        StatisticCountModel waitRemindCountByToday = ContactDataBase.getInstance().contactDao().selectWaitRemindCountByToday("%" + today + "%", time);
        StatisticCountModel delayCount = ContactDataBase.getInstance().contactDao().selectDelayCount(time);
        if (waitRemindCountByToday!=null){
            todayStatisticModel.setNeedContactNum(waitRemindCountByToday.getCount());
        }
        if (delayCount!=null){
            todayStatisticModel.setDelayContactNum(delayCount.getCount());
        }
        return todayStatisticModel;
    }

    /**
     * 获取总联系人数
     */
    public StatisticCountModel selectTotalContactNumber(){
        return ContactDataBase.getInstance().contactDao().selectTotalCount();
    }

    /**
     * 总记录数
     */
    public StatisticCountModel selectTotalRecordNumber(){
        return ContactDataBase.getInstance().recordDao().selectTotalCount();
    }

    /**
     *  总联系时长
     */
    public StatisticCountModel selectTotalRecordSeconds(){
        return ContactDataBase.getInstance().recordDao().selectTotalCountBySeconds();
    }

    public StatisticCountModel selectTotalContactNumberByRecord(){
        return ContactDataBase.getInstance().recordDao().selectTotalCountByContact();
    }

    public StatisticCountModel selectTotalCountByDay(String day){
        // Besides the day pattern, the count is also filtered by the current user id from
        // PrefsHelper.
        return ContactDataBase.getInstance().contactDao().selectTotalCountByToday("%"+day+"%", PrefsHelper.getUserId());
    }

    public StatisticCountModel selectTotalRecordCountByDay(String day){
        return ContactDataBase.getInstance().recordDao().selectTotalCountByToday("%"+day+"%");
    }


    /**
     * 每月新增联系人数
     */
    public List<StatisticCountModel> selectAddCountByMonth(){
        return ContactDataBase.getInstance().contactDao().selectAddCountByMonth();
    }


    public RecommendContactModel selectAttentionData(String contactUUid){
        return ContactDataBase.getInstance().contactDao().selectAttentionContactByUuid(contactUUid);
    }

    public String selectGroupUuidByName(String name) {
        // A null name returns "" without a query; other names are trimmed before lookup.
        if (name == null) {
            return "";
        } else {
            return ContactDataBase.getInstance().groupDao().selectGroupUuidByName(name.trim());
        }
    }


    public List<ContactTb> selectContactAll(){
        return ContactDataBase.getInstance().contactDao().selectContactAll();
    }

    public List<ContactTb> selectContactByHaveSys(){
        return ContactDataBase.getInstance().contactDao().selectContactAll();
    }

    public boolean selectContactIsExists(String phoneNumber){
        // Removes the +86 prefix, then matches the rest as a substring of stored numbers. A
        // non-empty uuid from the DAO means a match.
        phoneNumber = phoneNumber.replace("+86","");
        String contactUuid = ContactDataBase.getInstance().contactDao().selectContactUuidByPhoneNumber("%" + phoneNumber + "%");
        if (TextUtils.isEmpty(contactUuid)){
            return false;
        }
        return true;
    }

    public ContactTb selectContactByUuid(String contactUuid){
        return ContactDataBase.getInstance().contactDao().selectContactByUuid(contactUuid);
    }


    /**
     * Queries in batches of 300 uuids to keep each IN list bounded. 650 uuids gives count 2:
     * batches [0,300) and [300,600), then the rest [600,650). Fewer than 300 uuids make one call
     * with the whole list.
     */
    public List<ContactTb> selectContactByUuids(List<String> contactUuids){
        List<ContactTb> list = new ArrayList<>();
        int count = contactUuids.size()/300;
        if (count==0){
            list.addAll(ContactDataBase.getInstance().contactDao().selectContactByUuid(contactUuids));
            return list;
        }
        for (int i=0;i<count;i++){
            List<ContactTb> contactTbs = ContactDataBase.getInstance().contactDao().selectContactByUuid(contactUuids.subList(i * 300, i * 300 + 300));
            list.addAll(contactTbs);
        }
        List<ContactTb> contactTbs = ContactDataBase.getInstance().contactDao().selectContactByUuid(contactUuids.subList(count * 300, contactUuids.size()));
        list.addAll(contactTbs);
        return list;
    }

    public List<ContactsModel> selectContactModelList(){
        return ContactDataBase.getInstance().contactDao().selectContactModelList();
    }


    /**
     * Same 300-per-batch split as selectContactByUuids, applied to the query that returns
     * ContactsModel rows.
     */
    public List<ContactsModel> selectContactModelByUuid(List<String> contactUuids){
        List<ContactsModel> list = new ArrayList<>();
        int count = contactUuids.size()/300;
        if (count==0){
            list.addAll(ContactDataBase.getInstance().contactDao().selectContactBySelectUuid(contactUuids));
            return list;
        }
        for (int i=0;i<count;i++){
            List<ContactsModel> contactTbs = ContactDataBase.getInstance().contactDao().selectContactBySelectUuid(contactUuids.subList(i * 300, i * 300 + 300));
            list.addAll(contactTbs);
        }
        List<ContactsModel> contactTbs = ContactDataBase.getInstance().contactDao().selectContactBySelectUuid(contactUuids
                .subList(count * 300, contactUuids.size()));
        list.addAll(contactTbs);
        return list;
    }

    public List<ContactsModel> selectContactListByBirthday(){
        return ContactDataBase.getInstance().contactDao().selectContactListByBirthday();
    }

    public List<ContactsModel> selectContactListByRemind(){
        // Start of today (local midnight) moved back one year, formatted by Joda's
        // DateTime.toString() as ISO 8601 with zone offset, and passed as the lower bound for the
        // remind query.
        String time = TimeUtil.getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        calendar.add(Calendar.YEAR,-1);
        DateTime dateTime = new DateTime(calendar.getTimeInMillis());
        String start = dateTime.toString();
        return ContactDataBase.getInstance().contactDao().selectContactListByRemind(start);
    }

    public List<ContactsModel> selectContactListByDelay(){
        // Passes both the current time and the same one-year-back midnight bound to the delay
        // query.
        String time = TimeUtil.getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        calendar.add(Calendar.YEAR,-1);
        DateTime dateTime = new DateTime(calendar.getTimeInMillis());
        String start = dateTime.toString();
        return ContactDataBase.getInstance().contactDao().selectContactListByDelay(time,start);
    }

    public List<ContactsModel> selectContactListByRecentlyAdd(int topCount){
        // Results are filtered by the current user id; type 2 of selectContactBySearch asks for
        // 50.
        return ContactDataBase.getInstance().contactDao().selectContactListByRecentlyAdd(topCount, PrefsHelper.getUserId());
    }


    public List<StatisticCountModel> selectRecordCountByMonth(){
        return ContactDataBase.getInstance().recordDao().selectRecordCountByMonth();
    }


    public List<ContactsModel> selectContactRecordCount(){
        if (gson==null){
            gson = new Gson();
        }
        // Takes the 50 contacts with the most records and converts them to ContactsModel through a
        // JSON round trip. Fields whose JSON names match carry over; the rest stay at their
        // defaults.
        List<ContactStatisticModel> contactTopRecordCountSixList = ContactDataBase.getInstance().contactDao().selectRecordCountByMost(50);
        return (List<ContactsModel>) gson.fromJson(gson.toJson(contactTopRecordCountSixList),new TypeToken<List<ContactsModel>>(){}.getType());
    }


    public List<ContactStatisticModel> selectContactRecordCountByTop5(){
        // Cutoff date three months before now, as "yyyy-MM-dd", handed to the DAO's
        // top-by-record-count query.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH,-3);
        String time = TimeUtil.formatDate(calendar.getTime(), "yyyy-MM-dd");
        return ContactDataBase.getInstance().contactDao().selectContactRecordCountByTop(time);
    }

    /**
     * Merges call-record rows and quick-contact record rows, the latter flagged with
     * setQuickData(true), sorts them by record_time and returns at most 50. Each row's
     * record_mobile is turned into one JSON mobile object, first_mobile is filled from it when
     * empty, and group_name is looked up per row.
     */
    public List<ContactsModel> selectContactListByRecentlyRecord(){
        if(gson==null){
            gson = new Gson();
        }
        List<ContactsModel> contactsModels = new ArrayList<>();
        List<ContactsModel> recordModels = ContactDataBase.getInstance().recordDao().selectRecordByRecentlyRecord();
        contactsModels.addAll(recordModels);
        List<ContactsModel> contactsModels1 = ContactDataBase.getInstance().quickContactRecordDao().selectQuickRecordListByRecentlyRecord();
        for (int i=0;i<contactsModels1.size();i++){
            contactsModels1.get(i).setQuickData(true);
            contactsModels.add(contactsModels1.get(i));
        }
        // Compares record_time strings with the default-locale Collator and negates the result, so
        // rows sort in reverse collation order.
        Collections.sort(contactsModels, new Comparator<ContactsModel>() {
            @Override
            public int compare(ContactsModel o1, ContactsModel o2) {
                Collator collator = Collator.getInstance();
                CollationKey key1 = collator.getCollationKey(o1.getRecord_time());
                CollationKey key2 = collator.getCollationKey(o2.getRecord_time());
                return -key1.compareTo(key2);
            }
        });
        for (int i=0;i<contactsModels.size();i++){
            MobileTb mobileTb = null;
            String record_mobile = contactsModels.get(i).getRecord_mobile();
            // An array of mobile objects: the first entry is kept and written back as a single
            // JSON object. The local Gson shadows the field, so this.gson does the writing.
            if(record_mobile.contains("[{")){
                //多数量的电话号码
                Gson gson = new Gson();

                List<ContactMobileModel> mobileModels = gson.fromJson(record_mobile,new TypeToken<List<ContactMobileModel>>(){}.getType());
                // An empty or null array skips the rest of the loop body, so that row keeps its
                // original record_mobile and gets no first_mobile or group name filled in.
                if(mobileModels==null || mobileModels.size()==0) continue;
                mobileTb = mobileModels.get(0);
                contactsModels.get(i).setRecord_mobile(this.gson.toJson(mobileModels.get(0)));
            }else if (record_mobile.contains("{")){
                //只有一个电话号码的情况
                ContactMobileModel mobileModel = new Gson().fromJson(record_mobile, ContactMobileModel.class);
                mobileTb = mobileModel;

            }else {
                //兼容其他字段 没有加{}的情况
                mobileTb = new ContactMobileModel();
                // Plain text, possibly inside brackets, becomes a mobile entry of type "mobile".
                // For the number lookup, +86 and the brackets are stripped and at most the first
                // seven characters are kept: "[+8613812345678]" gives "1381234".
                mobileTb.setContent(record_mobile.replace("[", "")
                        .replace("]", ""));
                mobileTb.setField_type("mobile");
                String temp = record_mobile.replace("+86", "").replace("[", "").replace("]", "");
                if(!TextUtils.isEmpty(temp)){
                    if (temp.length() >= 7) {
                        temp = temp.substring(0, 7);
                    }
                }else {
                    temp = "";
                }
                //通过电话号码查询省市信息 ...归属地
                SimpleSQLiteQuery sql= new SimpleSQLiteQuery("select p.id,p.number,p.type,p.region_id,r.province,r.city,r.zip_code,r.area_code from phones p left join regions r on p.region_id=r.id where p.number=?", new Object[]{temp});
                PhoneTb phoneTb = PhoneDataBase.getInstance().getPhoneDao().selectPhone(sql);
                if (phoneTb!=null){
                    mobileTb.setMobile_prov(phoneTb.getProvince());
                    mobileTb.setMobile_city(phoneTb.getCity());
                    mobileTb.setIsp("" + phoneTb.getIsp());
                }
                contactsModels.get(i).setRecord_mobile(this.gson.toJson(mobileTb));
            }
            if(TextUtils.isEmpty(contactsModels.get(i).getFirst_mobile())&&mobileTb!=null){
                contactsModels.get(i).setFirst_mobile(mobileTb.getContent());
            }
            if (!TextUtils.isEmpty(contactsModels.get(i).getGroup_uuid())){
                String groupName = ContactDataBase.getInstance().groupDao()
                        .selectGroupNameByGroupUuid(contactsModels.get(i).getGroup_uuid());
                contactsModels.get(i).setGroup_name(groupName);
            }

        }
        // subList is a view backed by the merged list, not a separate copy.
        if (contactsModels.size()>50){
            return contactsModels.subList(0,50);
        }
        return contactsModels;
    }

    public List<GroupStatisticModel> selectGroupCountData(){
        return ContactDataBase.getInstance().groupDao().selectGroupCountData();
    }



    public List<GroupTb> selectGroupList(){
        return ContactDataBase.getInstance().groupDao().selectGroupList();
    }



    public GroupTb selectGroupDetailByGroupUuid(String groupUuid){
        return ContactDataBase.getInstance().groupDao().selectGroupDetailByGroupUuid(groupUuid);
    }



    public List<RecordModel> selectRecordListByPhone(){
        return ContactDataBase.getInstance().recordDao().selectRecordListByPhone();
    }


    public List<QuickContactTb> selectQuickContactByDelay(){
        // Same range as selectContactListByDelay, current time and one-year-back midnight, applied
        // to quick contacts.
        String time = TimeUtil.getCurrentTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        calendar.add(Calendar.YEAR,-1);
        DateTime dateTime = new DateTime(calendar.getTimeInMillis());
        String start = dateTime.toString();
        return ContactDataBase.getInstance().quickContactDao().selectQuickContactByDelay(time,start);
    }


    public List<QuickContactTb> selectQuickContactListByRemind(){
        // Only the one-year-back midnight bound is passed, as in selectContactListByRemind.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        calendar.add(Calendar.YEAR,-1);
        DateTime dateTime = new DateTime(calendar.getTimeInMillis());
        String start = dateTime.toString();
        return ContactDataBase.getInstance().quickContactDao().selectQuickContactByRemind(start);
    }


    public QuickContactTb selectQuickContactByUuid(String contactUuid){
        return ContactDataBase.getInstance().quickContactDao().selectQuickContactByUuid(contactUuid);
    }


    public List<QuickContactTb> selectQuickContactByMobile(String allMobile){
        return ContactDataBase.getInstance().quickContactDao().selectQuickContactByMobile(allMobile);
    }



    public String selectLastContactTime(String contactUuid){
        return ContactDataBase.getInstance().recordDao().selectLastContactTime(contactUuid);
    }


    public List<RecordTb> selectRecordListByContactUuid(String contactUuid){
        return ContactDataBase.getInstance().recordDao().selectRecordListByContactUuid(contactUuid);
    }


    public RecordTb selectRecordDataByLately(String contactUuid){
        return ContactDataBase.getInstance().recordDao().selectRecordDataByLately(contactUuid);
    }


    public RecordTb selectRecordDetail(String recordUuid){
        return ContactDataBase.getInstance().recordDao().selectRecordDetail(recordUuid);
    }


    public PhoneTb selectPhoneMessageByNum(String phone){
        // Exact match on phones.number with the escaped value; the left join keeps a number whose
        // region row is missing, leaving the region columns empty.
        SimpleSQLiteQuery sql=new SimpleSQLiteQuery("select p.id,p.number,p.type,p.region_id,r.province,r.city,r.zip_code,r.area_code from phones p left join regions r on p.region_id=r.id where p.number='"+escapeSql(phone)+"'");
        return PhoneDataBase.getInstance().getPhoneDao().selectPhone(sql);
    }


    /**
     * 获取当前整个归属地的城市和省份数据 用于筛选进行查询使用
     */
    public List<PhoneTb> selectPhoneBelongAllCity(){
        // Only province and city are selected, so the other PhoneTb fields come back unset.
        String sql="select r.province,r.city from regions r order by r.province ";
        SimpleSQLiteQuery query=new SimpleSQLiteQuery(sql);
        return PhoneDataBase.getInstance().getPhoneDao().selectPhoneList(query);
    }



    public PhoneTb selectPhoneBelongData(String number){
        // Same lookup as selectPhoneMessageByNum: the escaped number must equal phones.number
        // exactly, and region data comes from the left join.
        String sql="select p.id,p.number,p.type,p.region_id,r.province,r.city,r.zip_code,r.area_code from phones p left join regions r on p.region_id=r.id where p.number= '" + escapeSql(number) + "'";
        SimpleSQLiteQuery query=new SimpleSQLiteQuery(sql);
        return PhoneDataBase.getInstance().getPhoneDao().selectPhone(query);
    }


}
