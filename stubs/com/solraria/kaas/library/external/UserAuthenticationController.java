// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.external;

import io.reactivex.Flowable;

/** Asks the user to authenticate (given by the host app through KAAS.Config). */
public interface UserAuthenticationController {
    Flowable<Boolean> requestUserAuthentication();

    void requestCancelAuthentication();
}
