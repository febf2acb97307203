/*
 * Spells an int in words by recursive splitting at 100, 1,000, 100,000 and 10,000,000, the last
 * two being the lakh and crore groupings; negative input is prefixed with Minus.
 */
package TalneNia;

public class NumConversionUrdu {

    /**
     * Index n holds the word for n from 0 to 19; index 0 is empty, so convert(0) returns an empty
     * string and zero parts add nothing. Entries carry their own padding spaces, and these stay in
     * the output.
     */
    String[] units = {"", "  \u0627\u06cc\u06a9 ", "   \u062f\u0648", "\u062a\u06cc\u0646   ", "\u0686\u0627\u0631  ", "\u067e\u0627\u0646\u0686   ", "\u0686\u06be   ", "\u0633\u0627\u062a   ", "   \u0622\u0679\u06be", "\u0646\u0648   ", "\u062f\u0633   ", "\u06af\u06cc\u0627\u0631\u06c1   ", "\u0628\u0627\u0631\u06c1   ", "\u062a\u06cc\u0631\u0627   ", "\u0686\u0648\u062f\u0627   ", "\u067e\u0646\u062f\u0631\u06c1   ", "\u0633\u0648\u0644\u06c1   ", "\u0633\u062a\u0631\u0627   ", "\u0627\u0679\u06be\u0627\u0631\u0627   ", "\u0627\u0646\u06cc\u0633   "};
    String[] tens = {
        "",
        "", // 0 and 10 are handled by units
        "\u0628\u06cc\u0633   ",
        "\u062a\u06cc\u0633   ",
        "\u0686\u0627\u0644\u06cc\u0633   ",
        "\u067e\u0686\u0627\u0633   ",
        "\u0633\u0627\u0679\u06be   ",
        "\u0633\u062a\u0631   ",
        "\u0627\u0633\u06cc   ",
        "\u0646\u0648\u06d2   "
    };

    /**
     * Example: 1234 gives convert(1), the word added in the thousands branch, a space, then
     * convert(234), which is units[2], the hundreds word, a space and convert(34) = tens[3] +
     * space + units[4]. Above 10,000,000 the leading part also recurses: Integer.MAX_VALUE /
     * 10,000,000 = 214 goes through the hundreds branch.
     */
    public String convert(int n) {
        if (n < 0) {
            return "Minus " + convert(-n);
        }

        if (n < 20) {
            return units[n];
        }

        if (n < 100) {
            return tens[n / 10] + ((n % 10 != 0) ? " " : "") + units[n % 10];
        }

        if (n < 1000) {
            return units[n / 100] + " \u0633\u0648   " + ((n % 100 != 0) ? " " : "") + convert(n % 100);
        }

        if (n < 100000) {
            return convert(n / 1000) + " \u06c1\u0632\u0627\u0631   " + ((n % 1000 != 0) ? " " : "") + convert(n % 1000);
        }
        if (n < 10000000) {
            return convert(n / 100000) + " \u0644\u0627\u06a9\u06be   " + ((n % 100000 != 0) ? " " : "") + convert(n % 100000);
        }

        return convert(n / 10000000) + " \u06a9\u0631\u0648\u0691   " + ((n % 10000000 != 0) ? " " : "") + convert(n % 10000000);
    }

}
