package app.navigation

/**
 * 导航配置类 - 存储导航相关的配置参数
 */
data class NavigationConfig(
    // API密钥
    val apiKey: String,
    
    // 调试模式
    val debug: Boolean = false,
    
    // 定位更新间隔
    val locationInterval: Long = 5000,
    
    // 是否使用GPS定位
    val useGps: Boolean = true,
    
    // 是否使用网络定位
    val useNetwork: Boolean = true,
    
    // 定位超时时间
    val locationTimeout: Long = 10000,
    
    // 地图缩放级别
    val mapZoomLevel: Float = 15f,
    
    // 搜索半径
    val searchRadius: Int = 5000
)
