// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.repository;

/** The certificates the KAAS backend may present (none pinned: every trusted one). */
public final class CertificatePinner {
    public okhttp3.CertificatePinner toOkHttp() {
        return okhttp3.CertificatePinner.DEFAULT;
    }
}
