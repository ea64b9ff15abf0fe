package app.util;

/** Shares of a whole, used to split a progress range between parts of a job. */
public class WeightUtil {

    /** a / b, or 0 when b is 0. */
    public static double divide(int a, double b) {
        if (b == 0) {
            return 0;
        }
        return a / b;
    }
}
