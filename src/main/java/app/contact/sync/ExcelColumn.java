package app.contact.sync;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Ties a String field to a spreadsheet column. ExcelContactIo writes {@link #name()} as the
 * header when exporting and, when importing, fills the field from the cell at 1-based
 * {@link #index()}. Index 0 matches no cell: such a field is exported but never imported.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExcelColumn {
    int index();

    String name();
}
