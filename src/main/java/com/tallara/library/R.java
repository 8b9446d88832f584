package com.tallara.library;

public final class R {
    private R() {}

    public static final class id {
        public static final int imgbtn_end = 2131230858;
        public static final int imgbtn_start = 2131230859;
        public static final int llBtns = 2131230871;
        public static final int tvHand = 2131231008;
        public static final int unitySurfaceView = 2131231011;
        public static final int web1 = 2131231018;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131427357;

        private layout() {}
    }

    public static final class string {
        public static final int FreeformWindowOrientation_landscape = 2131623936;
        public static final int FreeformWindowOrientation_portrait = 2131623937;
        public static final int FreeformWindowSize_maximize = 2131623938;
        public static final int FreeformWindowSize_phone = 2131623939;
        public static final int FreeformWindowSize_tablet = 2131623940;

        private string() {}
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131689688;
        public static final int UnityThemeSelector = 2131689967;
        public static final int UnityThemeSelector_Translucent = 2131689968;

        private style() {}
    }
}
