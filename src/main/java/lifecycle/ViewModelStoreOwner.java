package lifecycle;

/**
 * 接口入口, 简单接口,
 * 实现类实现这个接口, 直接返回 ViewModelStore 即可
 * 这样, 我们就可以通过 ViewModelStoreOwner 获取到 ViewModelStore
 */
public interface ViewModelStoreOwner {
    /**
     * Returns the store holding this owner's ViewModels, keyed by string.
     */
    ViewModelStore getViewModelStore();
}
