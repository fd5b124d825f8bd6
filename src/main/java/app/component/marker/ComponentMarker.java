package app.component.marker;

/**
 * 组件标识
 */
public interface ComponentMarker {
}
