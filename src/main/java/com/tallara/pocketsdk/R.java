package com.tallara.pocketsdk;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034290;
        public static final int purple_500 = 2131034291;
        public static final int purple_700 = 2131034292;
        public static final int teal_200 = 2131034305;
        public static final int teal_700 = 2131034306;
        public static final int white = 2131034311;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165298;
        public static final int ic_launcher_foreground = 2131165299;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_show_ad = 2131230792;
        public static final int fl_container = 2131230844;

        private id() {}
    }

    public static final class layout {
        public static final int activity_load_ad = 2131427356;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492866;
        public static final int ic_launcher_round = 2131492867;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131623968;

        private string() {}
    }

    public static final class style {
        public static final int Theme_AdDemo = 2131689844;

        private style() {}
    }

    public static final class xml {
        public static final int csj_file_paths = 2131820544;

        private xml() {}
    }
}
