package app.contact.sync;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a ContactTb field the user may pick for export. {@link #index()} orders the fields
 * (ContactVcardUtil.getExportFields) and {@link #name()} is the label shown in the field picker.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExportColumn {
    int index();

    String name();
}
