/*
 * Compares two dotted numeric version strings part by part.
 */
package im.yixin.util;

public class Util {

    /**
     * True when newVer is a later dotted version than oldVer, compared number by number; a missing
     * part counts as 0, so "5.0" and "5.0.0" are equal.
     */
    public static boolean isNewVersion(String newVer, String oldVer) {
        String[] newParts = newVer.split("\\.");
        String[] oldParts = oldVer.split("\\.");
        for (int i = 0; i < Math.max(newParts.length, oldParts.length); i++) {
            // Parts are compared as integers, so "5.0.10" is newer than "5.0.4": 5 equals 5, 0
            // equals 0, then 10 is greater than 4. A part that is not a number throws
            // NumberFormatException.
            int newPart = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;
            int oldPart = i < oldParts.length ? Integer.parseInt(oldParts[i]) : 0;
            if (newPart != oldPart) {
                return newPart > oldPart;
            }
        }
        return false;
    }
}
