/*
 * Holds the app's custom permission names as compile-time string constants, nested under a
 * permission class so other code can refer to them as Manifest.permission.X instead of repeating
 * the literals.
 */
package cn.dorrenor.puzzleshooter;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE =
                "cn.dorrenor.puzzleshooter.permission.C2D_MESSAGE";
        /**
         * This name has a push segment before permission, so it does not share the exact prefix
         * the other constants use.
         */
        public static final String MESSAGE = "cn.dorrenor.puzzleshooter.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE =
                "cn.dorrenor.puzzleshooter.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG =
                "cn.dorrenor.puzzleshooter.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER =
                "cn.dorrenor.puzzleshooter.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER =
                "cn.dorrenor.puzzleshooter.permission.PUSH_WRITE_PROVIDER";
        public static final String TT_PANGOLIN =
                "cn.dorrenor.puzzleshooter.openadsdk.permission.TT_PANGOLIN";
    }
}
