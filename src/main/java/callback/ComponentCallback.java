package callback;

/**
 * 组件回调接口
 */
public interface ComponentCallback {
}
