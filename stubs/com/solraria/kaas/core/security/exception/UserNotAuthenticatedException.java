// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.core.security.exception;

public final class UserNotAuthenticatedException extends Exception {
}
