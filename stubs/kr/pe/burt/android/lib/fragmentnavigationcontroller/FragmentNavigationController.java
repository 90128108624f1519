package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fragment navigation library: a stack of fragments in one container, each
 * presented over the one below, with one arguments bundle shared by all of them. The present
 * style and interpolator of its animations are kept as given.
 */
public class FragmentNavigationController {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<AndroidFragment> stack = new ArrayList<>();
    private Bundle arguments = new Bundle();
    private int presentStyle;
    private Interpolator interpolator;

    private FragmentNavigationController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public static FragmentNavigationController navigationController(FragmentManager fragmentManager, int containerId) {
        return new FragmentNavigationController(fragmentManager, containerId);
    }

    public void setPresentStyle(int presentStyle) {
        this.presentStyle = presentStyle;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void presentFragment(AndroidFragment fragment) {
        fragment.navigationController = this;
        android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!stack.isEmpty()) transaction.hide(stack.get(stack.size() - 1));
        transaction.add(containerId, fragment).commit();
        stack.add(fragment);
    }

    /** Removes the top fragment and shows the one below; false when only the root is left. */
    public boolean dismissFragment() {
        if (stack.size() < 2) return false;
        AndroidFragment top = stack.remove(stack.size() - 1);
        fragmentManager.beginTransaction().remove(top).show(stack.get(stack.size() - 1)).commit();
        return true;
    }
}
