/*
 * Exercises the shared page base classes inside a FragmentHolderActivity under Robolectric, using
 * the small page and holder subclasses declared here. Each test asks FragmentHolderActivity to
 * start a page, which leaves an Intent on the application shadow. The test builds the activity
 * from that Intent with setup() and then drains the main looper through idle() before asserting.
 * The first test follows one page through view-model creation, state events filtered by key and
 * tag, a result handed back by startForResult and pop, and the activity finishing. The second lays
 * out a list page and checks what its row holder and click listener receive.
 */
package com.game277.btgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mvvm.base.AbsViewModel;
import com.mvvm.event.LiveBus;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The page lifecycle every screen rests on, in a FragmentHolderActivity. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * Empty type that serves only as the view model's type argument; the first test checks that
     * the repository the base class filled in is an instance of it.
     */
    public static class Repo {
    }

    public static class PageViewModel extends BaseViewModel<Repo> {
        public PageViewModel(@NonNull Application application) {
            super(application);
        }

        /**
         * Exposes mRepository so the test can check which type the base class built from the
         * generic argument.
         */
        Repo repository() {
            return mRepository;
        }
    }

    /** A page with a view model and a state key. */
    public static class Page extends BaseFragment<PageViewModel> {
        /**
         * These record the arguments of the last onFragmentResult call, so the test can compare
         * them with the request code and Bundle that the started page sent back.
         */
        int requestCode, resultCode;
        Bundle result;
        int refreshes;

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_viewpager;
        }

        @Override
        protected Object getStateEventKey() {
            // Must equal the key string the test passes to LiveBus.postEvent, or no state event
            // reaches this page.
            return "framework_test_state";
        }

        @Override
        protected String getStateEventTag() {
            // Reads the tag from the "id" argument, so the page needs arguments before it is
            // hosted; the test sets "7", which is why an event tagged "8" leaves the page
            // unchanged.
            return getArguments().getString("id");
        }

        @Override
        protected void onStateRefresh() {
            // Calls the base handling first and then counts the call; the test expects exactly one
            // count after one tap on the error view's parent.
            super.onStateRefresh();
            refreshes++;
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.result = data;
        }
    }

    /** A raw page: no view model. */
    @SuppressWarnings("rawtypes")
    public static class RawPage extends BaseFragment {
        @Override
        public int getLayoutResId() {
            return R.layout.fragment_viewpager;
        }
    }

    /** A list page: String rows through a holder that records the page it was handed. */
    @SuppressWarnings("rawtypes")
    public static class ListPage extends BaseListFragment {
        /**
         * Holds "position:data" from the last tap, for example "1:b" after a tap on the second
         * row.
         */
        Object clicked;

        @Override
        protected RecyclerView.LayoutManager createLayoutManager() {
            return new LinearLayoutManager(_mActivity);
        }

        @Override
        protected BaseRecyclerAdapter createAdapter() {
            // The page is stored as a tag under R.id.tag_fragment on the adapter, and the second
            // test expects this same page to turn up as the holder's _mFragment.
            return new BaseRecyclerAdapter.Builder<>().bind(String.class, new Row(_mActivity)).build()
                    .setTag(R.id.tag_fragment, this);
        }

        @Override
        public void initView(Bundle state) {
            // The base initView runs first, then showSuccess makes the content visible before the
            // listener is set and the two rows are added.
            super.initView(state);
            showSuccess();
            setOnItemClickListener((view, position, data) -> clicked = position + ":" + data);
            addAllData(Arrays.asList("a", "b"));
        }
    }

    static class Row extends AbsItemHolder<String, AbsHolder> {
        /**
         * Static so the test can read it without a holder reference; nothing resets it, so it
         * keeps the last page any Row was built for.
         */
        static Object page;

        Row(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_no_more_data;
        }

        @Override
        protected void initView(View view) {
            page = _mFragment;
        }

        @Override
        public AbsHolder createViewHolder(View view) {
            return new AbsHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull AbsHolder holder, @NonNull String item) {
        }
    }

    private static void idle() {
        // Runs whatever is queued on the main looper, so fragment transactions from starting and
        // popping pages take effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostedPageLoadsHandsBackResultsAndClosesItsActivityOnPop() {
        Page page = new Page();
        Bundle args = new Bundle();
        args.putString("id", "7");
        page.setArguments(args);
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), page);
        // The start call leaves only an Intent behind, so the test builds and sets up the activity
        // from that Intent itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentHolderActivity activity = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        idle();

        // A new instance from class name + arguments, with its view model made from the type argument.
        Page hosted = (Page) activity.getTopFragment();
        assertEquals("7", hosted.getArguments().getString("id"));
        assertTrue(hosted.getViewModel().repository() instanceof Repo);
        View content = hosted.findViewById(R.id.ll_content_layout);
        // The content layout starts INVISIBLE and becomes VISIBLE only after showSuccess.
        assertEquals(View.INVISIBLE, content.getVisibility());
        hosted.showSuccess();
        assertEquals(View.VISIBLE, content.getVisibility());

        // A state posted under another tag is not this page's; an error under its own shows the
        // error view, whose tap is a retry.
        LiveBus.getDefault().postEvent("framework_test_state", "8", AbsViewModel.STATE_ERROR);
        assertEquals(View.VISIBLE, content.getVisibility());
        LiveBus.getDefault().postEvent("framework_test_state", "7", AbsViewModel.STATE_ERROR);
        assertEquals(View.INVISIBLE, content.getVisibility());
        View error = ((View) content.getParent()).findViewById(R.id.tv_state_error);
        ((View) error.getParent()).performClick();
        assertEquals(1, hosted.refreshes);

        // startForResult: the started page's result reaches the starter when it pops.
        RawPage child = new RawPage();
        // The request code 5 given here is the value the starter's onFragmentResult receives after
        // the pop.
        hosted.startForResult(child, 5);
        idle();
        assertSame(child, activity.getTopFragment());
        // RawPage gives no type argument, so the test expects it to have no view model.
        assertNull(child.getViewModel());
        Bundle data = new Bundle();
        data.putString("k", "v");
        child.setFragmentResult(BaseFragment.RESULT_OK, data);
        child.pop();
        idle();
        assertSame(hosted, activity.getTopFragment());
        assertEquals(5, hosted.requestCode);
        assertEquals(BaseFragment.RESULT_OK, hosted.resultCode);
        assertEquals("v", hosted.result.getString("k"));
        // The starter page is still on the stack, so the activity must not be finishing yet.
        assertFalse(activity.isFinishing());

        // The bottom page's pop closes the activity once the call is done.
        hosted.pop();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listRowsReachTheirHolderWithThePageAndTapsReachTheListener() {
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), new ListPage());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentHolderActivity activity = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        idle();
        ListPage page = (ListPage) activity.getTopFragment();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        // The explicit measure and layout give the RecyclerView a 480 by 800 pixel size, so it
        // creates row views and holders before Row.page and the children are checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertSame(page, Row.page);
        List<View> rows = new ArrayList<>();
        // Only children whose view holder is an AbsHolder count as rows; any other child is left
        // out of the count.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof AbsHolder) rows.add(list.getChildAt(i));
        }
        assertEquals(2, rows.size());
        // A tap on the child at index 1 is expected to report position 1 with the data "b".
        rows.get(1).performClick();
        assertEquals("1:b", page.clicked);
    }
}
