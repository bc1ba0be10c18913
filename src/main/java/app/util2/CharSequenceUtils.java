/*
 * Compares two CharSequences by content, whatever their concrete types.
 */
package app.util2;

public final class CharSequenceUtils {

   public static boolean contentEquals(CharSequence a, CharSequence b) {
      // The same reference, including both null, is equal; a single null is unequal.
      if (a == b) {
         return true;
      } else if (a != null && b != null) {
         int length = a.length();
         if (length != b.length()) {
            return false;
         } else if (a instanceof String && b instanceof String) {
            return a.equals(b);
         } else {
            // Mixed types are compared char by char, so a StringBuilder "ab" against the String
            // "ab" matches at both positions and gives true.
            int i = 0;

            while(true) {
               if (i >= length) {
                  return true;
               }

               if (a.charAt(i) != b.charAt(i)) {
                  return false;
               }
               i++;
            }
         }
      } else {
         return false;
      }
   }
}
