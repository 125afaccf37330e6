// Stand-in for the upgrade SDK: there is no upgrade service here, so a check finds no new
// version and changes nothing; it only counts the checks asked for.
package com.tencent.bugly.beta;

public class Beta {
    private static int checks;

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        checks++;
    }

    /** How many upgrade checks were asked for. */
    public static int getCheckCount() {
        return checks;
    }
}
