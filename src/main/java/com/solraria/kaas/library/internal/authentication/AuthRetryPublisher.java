/*
 * Turns a stream of errors into authentication prompts, but only for the platform or core
 * UserNotAuthenticatedException, and only when a controller exists. Every other error, or a
 * missing controller, is emitted back as an error at once. A prompt yields true on success. A
 * refusal, or no answer within two minutes, yields the original error, and the timeout also asks
 * the controller to cancel the prompt.
 */
package com.solraria.kaas.library.internal.authentication;

import android.security.keystore.UserNotAuthenticatedException;

import com.solraria.kaas.library.external.UserAuthenticationController;
import com.solraria.kaas.logging.Plop;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

final class AuthRetryPublisher implements Function {

    private UserAuthenticationController authController;

    AuthRetryPublisher(UserAuthenticationController authController) {
        this.authController = authController;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        return ((Flowable) o)
                .flatMap((Function<Throwable, Publisher>) e -> {
                    if (e instanceof UserNotAuthenticatedException || e instanceof com.solraria.kaas.core.security.exception.UserNotAuthenticatedException) {
                        if (authController == null) {
                            // No controller means nobody can be prompted, so the error is logged
                            // and re-emitted.
                            Plop.e(e, "No implementation from UserAuthenticationController` provided");
                            return Flowable.error(e);
                        }
                        // Only errors that pass this check reach the authentication step below.
                        return Flowable.just(e);
                    } else {
                        return Flowable.error(e);
                    }
                })
                .flatMap((Function<Throwable, Publisher>) e -> {
                    return
                            authController.requestUserAuthentication()
                                    // On timeout the authentication request is cancelled
                                    .timeout(2, TimeUnit.MINUTES, subscriber -> {
                                        authController.requestCancelAuthentication();
                                        // After the timeout, the subscriber receives the original
                                        // error instead of a Boolean.
                                        Flowable.<Boolean>error(e).subscribe(subscriber);
                                    })
                                    .flatMap(authSucceeded -> {
                                                // A refused prompt ends in the same error that
                                                // started it.
                                                if (authSucceeded) {
                                                    return Flowable.just(true);
                                                } else {
                                                    return Flowable.error(e);
                                                }
                                            }
                                    );

                });
    }
}
