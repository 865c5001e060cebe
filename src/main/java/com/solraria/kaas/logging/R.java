package com.solraria.kaas.logging;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131951683;

        private string() {
        }
    }
}
