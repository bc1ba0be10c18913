/*
 * Helpers for fragment transitions that work on plain views and maps, while subclasses supply
 * every operation on the opaque transition objects through the abstract methods. The concrete
 * methods walk view trees to collect transitioning views and named views, and they shuffle
 * transition names on shared-element views. restoreNames and applyNameOverrides do their renaming
 * inside a OneShotPreDrawListener runnable, so it happens at the next pre-draw of the given view,
 * not at call time. swapNames renames at once and restores at that pre-draw. Lists handed to these
 * deferred helpers are read when the runnable fires, so changes made to them in between are seen.
 */
package app.transition;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.core.view.ViewGroupCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.os.CancellationSignal;

@SuppressLint("UnknownNullness")
public abstract class FragmentTransitionImpl {
  public abstract boolean canHandle(Object transition);

  public abstract Object wrapTransition(Object transition);

  public abstract Object mergeTransitions(
      Object transition1,
      Object transition2,
      Object transition3);

  public abstract void setEpicenterRect(Object transition, Rect epicenter);

  public abstract void swapTargets(
      Object transitionObj,
      ArrayList<View> oldTargets,
      ArrayList<View> newTargets);

  public abstract void replaceTargets(
      Object transitionObj,
      ArrayList<View> oldTargets,
      ArrayList<View> newTargets);

  public abstract void beginDelayedTransition(
      ViewGroup sceneRoot,
      Object transition);

  public abstract void addTarget(Object transition, View view);

  public abstract void addTargets(Object transitionObj, View parent,
                                  ArrayList<View> transitioningViews);

  public abstract void setTargets(Object transitionObj, View parent,
                                  ArrayList<View> transitioningViews);

  /**
   * The loop runs inside the Runnable handed to OneShotPreDrawListener.add, not at call time. A view whose value has
   * no match in sourceNames is given null.
   */
  public void restoreNames(View nonExistentView,
                           ArrayList<View> namedViews, Map<String, String> sourceNames) {
    OneShotPreDrawListener.add(nonExistentView, new Runnable() {
      @Override
      public void run() {
        int count = namedViews.size();
        for (int i = 0; i < count; i++) {
          View view = namedViews.get(i);
          String originalName = ViewCompat.getTransitionName(view);
          // Views without a transition name are left alone, which also keeps findKeyByValue from
          // being handed a null value.
          if (originalName != null) {
            String key = findKeyByValue(sourceNames, originalName);
            ViewCompat.setTransitionName(view, key);
          }
        }
      }

    });
  }
  /**
   * Linear scan of the entries that returns the key of the first entry whose value equals value,
   * or null if none does. With several matching entries, the key returned depends on the map's
   * iteration order. value must be non-null because equals is called on it.
   */
  public static String findKeyByValue(Map<String, String> map, String value) {
    for (Map.Entry<String, String> entry : map.entrySet()) {
      if (value.equals(entry.getValue())) {
        return entry.getKey();
      }
    }
    return null;
  }

  public abstract void excludeTarget(Object transition, View view);

  public abstract void removeTarget(Object transition, View view);

  public abstract void removeTargets(Object transition, ArrayList<View> views);

  public abstract Object copyTransition(Object transition);

  // Returns the views' transition names and clears them on the views.
  public ArrayList<String> clearTransitionNames(ArrayList<View> views) {
    ArrayList<String> names = new ArrayList<>();
    int count = views.size();
    for (int i = 0; i < count; i++) {
      View view = views.get(i);
      // Null names are kept too, so the result stays index-aligned with views; for example, views
      // [a, b] named ["x", null] give ["x", null].
      names.add(ViewCompat.getTransitionName(view));
      ViewCompat.setTransitionName(view, (String) null);
    }
    return names;
  }

  public void swapNames(
      View nonExistentView,
      ArrayList<View> sharedElementsOut, ArrayList<View> sharedElementsIn,
      ArrayList<String> namesIn,
      Map<String, String> namedViews) {
    // count comes from sharedElementsIn but also indexes sharedElementsOut and namesIn, so all
    // three lists must be at least this long, with namesIn parallel to sharedElementsIn.
    final int count = sharedElementsIn.size();
    final ArrayList<String> inNames = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      View view = sharedElementsOut.get(i);
      String name = ViewCompat.getTransitionName(view);
      // Each out view's original name, null included, is stored at the same index so the deferred
      // runnable can put it back.
      inNames.add(name);
      if (name != null) {
        ViewCompat.setTransitionName(view, (String) null);
        // namedViews maps an out name to an in name, and the in view whose namesIn entry matches
        // takes over the out name. For example, out name "a" mapped to "b" with namesIn ["c", "b"]
        // gives sharedElementsIn[1] the name "a".
        String inName = namedViews.get(name);
        for (int j = 0; j < count; j++) {
          if (inName.equals(namesIn.get(j))) {
            ViewCompat.setTransitionName(sharedElementsIn.get(j), name);
            break;
          }
        }
      }
    }

    // Restore the original transition names afterwards.
    OneShotPreDrawListener.add(nonExistentView, new Runnable() {
      @Override
      public void run() {
        // In views get their namesIn entries back and out views get the names recorded in inNames.
        for (int i = 0; i < count; i++) {
          ViewCompat.setTransitionName(sharedElementsIn.get(i), namesIn.get(i));
          ViewCompat.setTransitionName(sharedElementsOut.get(i), inNames.get(i));
        }
      }
    });
  }

  public static boolean isListEmpty(List list) {
    // A null list and an empty list both count as empty.
    return list == null || list.isEmpty();
  }

  public abstract Object joinTransitions(Object transition1, Object transition2, Object transition3);

  /**
   * A non-visible view is skipped with its whole subtree. A ViewGroup for which ViewGroupCompat.isTransitionGroup is true is
   * added as one entry; any other ViewGroup is replaced by its children.
   */
  public void addTransitioningViews(ArrayList<View> views, View view) {
    if (view.getVisibility() == View.VISIBLE) {
      if (view instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) view;
        if (ViewGroupCompat.isTransitionGroup(viewGroup)) {
          views.add(viewGroup);
        } else {
          int count = viewGroup.getChildCount();
          for (int i = 0; i < count; i++) {
            addTransitioningViews(views, viewGroup.getChildAt(i));
          }
        }
      } else {
        views.add(view);
      }
    }
  }

  /**
   * Puts every visible view that has a transition name into the map, keyed by name; a non-visible
   * view hides its whole subtree. A later view with the same name replaces the earlier entry.
   * Unlike addTransitioningViews, it descends into transition groups.
   */
  public void findNamedViews(Map<String, View> namedViews, View view) {
    if (view.getVisibility() == View.VISIBLE) {
      String transitionName = ViewCompat.getTransitionName(view);
      if (transitionName != null) {
        namedViews.put(transitionName, view);
      }
      if (view instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) view;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
          findNamedViews(namedViews, viewGroup.getChildAt(i));
        }
      }
    }
  }

  public void applyNameOverrides(
      ViewGroup viewGroup,
      final ArrayList<View> views,
      final Map<String, String> inNames) {
    OneShotPreDrawListener.add(viewGroup, new Runnable() {
      @Override
      public void run() {
        int numSharedElements = views.size();
        for (int i = 0; i < numSharedElements; i++) {
          View view = views.get(i);
          String name = ViewCompat.getTransitionName(view);
          // Each view is renamed to the map's value for its current name, so a name missing from
          // inNames leaves the view with null.
          ViewCompat.setTransitionName(view, (String) inNames.get(name));
        }
      }
    });
  }

  /**
   * The base version ignores the fragment, the transition and the signal, and runs
   * refinedTransition synchronously before returning.
   */
  public void runDeferred(
      Fragment nonExistentFragment,
      Object transition,
      CancellationSignal hackCancelation,
      Runnable refinedTransition
  ) {
    refinedTransition.run();
  }

  public abstract void mergeTransitionsInSequence(
      Object toExitTransition, Object wrappedTransition, ArrayList<View> disappearingViews,
      Object toEnterTransition, ArrayList<View> newApparentViews,
      Object seamlessTransition, ArrayList<View> hiddenViews);

  /**
   * Appends namedView and all its descendants in breadth-first order, using the list itself as the
   * queue: the loop starting at index start visits entries as they are added. Entries before start
   * count as already captured, so if namedView is among them, nothing is added.
   */
  public static void addViewTree(List<View> views, View namedView) {
    int start = views.size();
    if (containsViewBefore(views, namedView, start)) {
      return; // Already captured
    }
    views.add(namedView);
    for (int index = start; index < views.size(); index++) {
      namedView = views.get(index);
      if (namedView instanceof ViewGroup) {
        ViewGroup parent = (ViewGroup) namedView;
        final int count = parent.getChildCount();
        for (int childIndex = 0; childIndex < count; childIndex++) {
          final View child = parent.getChildAt(childIndex);
          // Only the prefix before start is checked, so duplicates are detected against earlier
          // captures, not against views appended during this call.
          if (!containsViewBefore(views, child, start)) {
            views.add(child);
          }
        }
      }
    }
  }

  /**
   * Compares by identity (==) and looks only at indexes 0 to end - 1.
   */
  public static boolean containsViewBefore(List<View> views, View view, int end) {
    for (int i = 0; i < end; i++) {
      if (views.get(i) == view) {
        return true;
      }
    }
    return false;
  }

  public void getBoundsOnScreen(View view, Rect epicenter) {
    int[] loc = new int[2];
    view.getLocationOnScreen(loc);
    // For example, a 100x50 view at screen position (20, 30) gives the rect (20, 30, 120, 80).
    epicenter.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
  }
}
