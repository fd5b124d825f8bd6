package enums

/**
 * Why a splash ad closed, from the SDK's close type (1 skip, 2 count-down over, 3 jump, 4 video
 * complete, anything else unknown).
 */
enum class SplashCloseType {
    CLICK_SKIP,
    COUNT_DOWN_OVER,
    CLICK_JUMP,
    VIDEO_PLAYER_COMPLETE,
    /**
     * Also the value for any close type outside 1 to 4.
     */
    VIDEO_PLAYER_UNKNOW,
}
