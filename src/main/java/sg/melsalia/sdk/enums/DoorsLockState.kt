package sg.melsalia.sdk.enums

/**
 * Unlike SlickDoorState, this carries no native integer and has no lookup from one. Its constants
 * are used by name only.
 */
enum class DoorsLockState {

    /**
     * Car doors are locked
     */

    LOCKED,

    /**
     * Car doors are unlocked
     */

    UNLOCKED,

    /**
     * Door state is not available
     */

    NOT_AVAILABLE

}
