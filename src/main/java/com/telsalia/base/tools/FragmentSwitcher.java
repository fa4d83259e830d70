/*
 * Keeps fragments by tag in registration order and, on each switch, builds one transaction that
 * shows (or adds on first use) the fragment for the requested tag and hides every other added one.
 * Fragments must be registered before their tag is switched to. Switching to an unregistered tag
 * hides all added fragments and still records that tag as current.
 */
package com.telsalia.base.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows one registered fragment at a time in a container. Switching to a tag that has no
 * fragment (the home page, which is not a fragment) hides them all.
 */
public class FragmentSwitcher {
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();
    private String currentTag = "home"; // 首页不是Fragment

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void registerFragment(String tag, Fragment fragment) {
        fragments.put(tag, fragment);
    }

    public void switchFragment(String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Map.Entry<String, Fragment> entry : fragments.entrySet()) {
            Fragment fragment = entry.getValue();
            if (entry.getKey().equals(tag)) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    // First visit: the fragment is added to the container under its tag, and later
                    // switches only show or hide it.
                    transaction.add(containerId, fragment, tag);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Committing synchronously makes isAdded() true before the next switch; allowing state
        // loss lets the switch run even after the activity state was saved.
        transaction.commitNowAllowingStateLoss();
        currentTag = tag;
    }

    public String getCurrentTag() {
        return currentTag;
    }
}
