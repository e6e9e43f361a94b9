/*
 * Feeds a view pager one TutorialFragment per TutorialViewModel in the list, and also acts as the
 * icon adapter for a page indicator.
 */
package es.sw.caminotool.app.tutorial.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

import es.sw.caminotool.app.tutorial.TutorialFragment;

import java.util.List;

public class TutorialAdapterFragment extends FragmentStatePagerAdapter implements IconPagerAdapter {

    private int mCount;
    private List<TutorialViewModel> mTutorialViewModelList;

    public TutorialAdapterFragment(FragmentManager fm, List<TutorialViewModel> tutorialViewModelList) {
        super(fm);
        mTutorialViewModelList = tutorialViewModelList;
        // The count is taken once here, so later changes to the list's size are never reported to
        // the pager.
        mCount = mTutorialViewModelList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each time the pager asks for one; position must lie in 0..count-1.
        return TutorialFragment.newInstance(mTutorialViewModelList.get(position));
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public int getIconResId(int index) {
        return 0;
    }
}
