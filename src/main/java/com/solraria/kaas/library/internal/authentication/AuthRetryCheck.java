/*
 * Asks the user to authenticate when an error in a stream of errors says the user isn't
 * authenticated. Each incoming error first passes a type check. Only the platform or the core
 * UserNotAuthenticatedException, with a controller present, goes on to the authentication request.
 * That request either emits true after a successful prompt, or ends in the original error on
 * refusal or after two minutes, when the pending prompt is also cancelled.
 */
package com.solraria.kaas.library.internal.authentication;

import android.security.keystore.UserNotAuthenticatedException;

import com.solraria.kaas.library.external.UserAuthenticationController;
import com.solraria.kaas.logging.Plop;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

final class AuthRetryCheck implements Function {

    private UserAuthenticationController authController;

    AuthRetryCheck(UserAuthenticationController authController) {
        this.authController = authController;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        return ((Flowable) o)
                .flatMap((Function<Throwable, Publisher>) e -> {
                    if (e instanceof UserNotAuthenticatedException || e instanceof com.solraria.kaas.core.security.exception.UserNotAuthenticatedException) {
                        // Without a controller no prompt can be shown, so the error is logged and
                        // passed on unchanged.
                        if (authController == null) {
                            Plop.e(e, "No implementation from UserAuthenticationController` provided");
                            return Flowable.error(e);
                        }
                        return Flowable.just(e);
                    } else {
                        return Flowable.error(e);
                    }
                })
                .flatMap((Function<Throwable, Publisher>) e -> {
                            return authController.requestUserAuthentication()
                                    // On timeout the authentication request is cancelled
                                    .timeout(2, TimeUnit.MINUTES, subscriber -> {
                                        authController.requestCancelAuthentication();
                                        // The timed-out prompt is replaced by the original error,
                                        // so silence ends the same way as a refusal.
                                        Flowable.<Boolean>error(e).subscribe(subscriber);
                                    })
                                    .flatMap(authSucceeded -> {
                                                // A false result re-raises the original error rather
                                                // than a new one.
                                                if (authSucceeded) {
                                                    return Flowable.just(true);
                                                } else {
                                                    return Flowable.error(e);
                                                }
                                            }
                                    );
                        }
                );
    }
}
