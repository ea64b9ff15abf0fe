package app.util;

import java.util.UUID;

/** New random ids for rows, records and files (one generator under the names callers use). */
public class UuidUtil {

    public static String generate() {
        return UUID.randomUUID().toString();
    }

    public static String newUuid() {
        return generate();
    }

    public static String randomUuid() {
        return generate();
    }

    public static String uuid() {
        return generate();
    }
}
