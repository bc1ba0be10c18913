/*
 * Holds ViewModels keyed by string. put clears whatever model it replaces, keys returns a detached
 * copy of the key set, and clear calls clear on every stored model before emptying the map.
 */
package lifecycle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 *  VM 存储, 本质就是一个map, 保存着Key,ViewModel
 */
public class ViewModelStore {

    public final HashMap<String, ViewModel> map = new HashMap<>();

    public final void put(String key, ViewModel viewModel) {
        // HashMap.put returns the previous value for the key, or null on the first insert, so only
        // a replaced model is cleared.
        ViewModel oldViewModel = map.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    public Set<String> keys() {
        return new HashSet<>(map.keySet());
    }

    public final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel vm: map.values()) {
            vm.clear();
        }
        map.clear();
    }
}
