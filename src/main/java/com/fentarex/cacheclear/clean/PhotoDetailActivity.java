/*
 * Opens one scanned photo group full screen in a ViewPager, with a horizontal thumbnail strip
 * below that follows the current page, and lets the user mark photos. The group and start position
 * come from the "extra_list_index" and "extra_image_position" intent extras, and an empty group
 * closes the screen at once. scrollThumbnailTo keeps the strip and the pager in step; the
 * scrolling flag, set by pager touches and by the first positioning and cleared by strip touches,
 * decides whether the strip's idle events re-center it. Checkbox taps change the photos' selected
 * flags and the selectedPhotos list, and the caller only learns, through "select_status_changed",
 * whether any selection was toggled.
 */
package com.fentarex.cacheclear.clean;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import base.android.view.AbsHListView;
import base.android.view.AdapterView;
import base.android.view.HListView;
import base.android.view.OnItemClickListener;
import base.android.view.OnScrollListener;
import base.android.view.PhotoDetailViewPager;
import base.util.FileSizeFormatter;
import base.util.ThemeIds;
import base.util.UiUtils;
import base.util.analytics.AnalyticsHelper;

import com.manager.loader.ThemeManager;
import com.manager.prefs.ThemePrefs;
import com.fentarex.cacheclear.App;
import com.fentarex.cacheclear.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class PhotoDetailActivity extends FragmentActivity implements View.OnClickListener,
        View.OnTouchListener,
        OnScrollListener, OnItemClickListener {
    public static String EXTRA_JUNK_SIMILAR = "extra_junk_similar_model";

    private TextView sizeText;
    private int listIndex;

    HListView thumbnailList;
    private TextView deleteText;
    private TextView selectedCountText;
    /**
     * Marks an index that is not known yet, used for firstThumbIndex and pendingIndex.
     */
    private static final int LOCATION_UNKNOWN = -1;
    private PhotoDetailViewPager viewPager;

    private TextView totalSizeText;
    private int lastClickedId;
    private TextView positionText;
    /**
     * These two hold the last two scroll states of the strip, so a change to idle can be detected.
     */
    private int previousScrollState;
    private int scrollState;
    int currentIndex;
    int lastThumbIndex;
    /**
     * While true, idle scroll events from the strip are ignored and the strip is not re-centered
     * from its own position.
     */
    boolean scrolling;
    private Animation fadeInAnimation;
    boolean thumbnailMode = true;
    private ArrayList<PhotoItem> photos;
    private ArrayList<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();
    PhotoPagerAdapter pagerAdapter;
    private Handler handler = new Handler();
    private View topBar;
    private View bottomBar;
    private CheckBox selectCheckBox;
    private Animation fadeOutAnimation;
    /**
     * Set once the select checkbox is tapped, and returned as "select_status_changed" when the
     * screen closes.
     */
    private boolean selectionChanged;
    /**
     * Pixel offset that centers a thumbnail cell; -1 means it and visibleCount have not been
     * computed yet.
     */
    private int leftOffset = -1;
    /**
     * Makes the first positioning of the strip a jump rather than an animated scroll.
     */
    private boolean firstScroll = true;
    private ThumbnailAdapter thumbnailAdapter;
    private int visibleCount;
    private boolean editable;
    private int mode;
    private boolean showSelectedOnly = true;
    boolean autoAdvance = false;
    private boolean pendingClick = false;
    ProgressDialog progressDialog;
    /**
     * Photo to add to the selection once an automatic page move settles; LOCATION_UNKNOWN (-1)
     * when there is none.
     */
    int pendingIndex = LOCATION_UNKNOWN;

    private long lastClickTime;
    private int lastAddedIndex;
    private PhotoItem currentPhoto;
    /**
     * First visible thumbnail position after the last positioning, or LOCATION_UNKNOWN when the
     * strip had no laid-out children.
     */
    private int firstThumbIndex = LOCATION_UNKNOWN;
    private Runnable hideRunnable = new DismissDialogRunnable(this);
    /**
     * Left edge of the first visible thumbnail at the last check, used to tell whether the strip
     * has moved.
     */
    private int lastThumbLeft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated views pick it up.
        applyTheme();
        setContentView(R.layout.activity_photo_detail);
        listIndex = getIntent().getIntExtra("extra_list_index", 0);
        // The group index comes from the intent; the group's photos list is used directly as the
        // data of both adapters.
        photos = PhotoScanner.getInstance(getApplicationContext()).getImageGroups().get(listIndex).photos;

        if (photos == null || photos.isEmpty()) {
            finish();
            return;
        }

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        currentIndex = getIntent().getIntExtra("extra_image_position", 0);
        initViews();
        showPhoto(currentIndex);
        // Posts a runnable to the main-thread handler that runs 200 ms later.
        this.scheduleInit();

        AnalyticsHelper.trackEvent(getApplicationContext(), "photo_detail");
    }

    private void initViews() {
        positionText = (TextView) findViewById(R.id.big_photo_position_txt);
        sizeText = (TextView) findViewById(R.id.big_photo_size_txt);

        if (thumbnailMode) {
            sizeText.setVisibility(View.GONE);
            selectCheckBox = (CheckBox) findViewById(R.id.thumbnail_select_btn);
            selectCheckBox.setVisibility(View.VISIBLE);
            selectedCountText = (TextView) findViewById(R.id.thumbnail_name_txt);
            selectCheckBox.setOnClickListener(this);

            // Set before the first positioning so the strip's scroll events from it do not
            // re-center the strip; a touch on the strip clears it.
            scrolling = true;
            thumbnailList = (HListView) findViewById(R.id.thumbnail_list);
            thumbnailAdapter = new ThumbnailAdapter(this, photos, currentIndex);
            thumbnailList.setAdapter(thumbnailAdapter);
            thumbnailList.setOnItemClickListener(this);

            this.scrollThumbnailTo(currentIndex);

            thumbnailList.setOnScrollListener(this);
            thumbnailList.setOnTouchListener(this);
            bottomBar = findViewById(R.id.bottom_bar);
            bottomBar.setVisibility(View.VISIBLE);
            findViewById(R.id.merge_bottom_bar).setVisibility(View.GONE);
            totalSizeText = (TextView) findViewById(R.id.thumbnail_delete_txt);
        } else {
            sizeText.setVisibility(View.VISIBLE);
            bottomBar = findViewById(R.id.merge_bottom_bar);
            totalSizeText = (TextView) findViewById(R.id.big_delete_txt);

            if (mode == 2) {
                deleteText = (TextView) findViewById(R.id.merge_text);
                deleteText.setVisibility(View.VISIBLE);
                deleteText.setOnClickListener(this);
                deleteText.setText(getString(R.string.merge).toUpperCase());
            }
        }
        topBar = findViewById(R.id.top_bar);
        topBar.setBackgroundColor(ThemeManager.getInstance().getColor(R.color.theme_title_bar));

        viewPager = (PhotoDetailViewPager) findViewById(R.id.big_photo_vpgr);
        // Leaves a 50-pixel gap between pages.
        viewPager.setPageMargin(50);
        pagerAdapter = new PhotoPagerAdapter(this, photos, viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnClickListener(this);
        viewPager.setCurrentItem(currentIndex);
        viewPager.setOnTouchListener(this);
        // Swaps in a fixed-duration scroller for page moves; if that fails, the pager keeps its
        // default scroller.
        replaceScroller(viewPager);
        viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));

        totalSizeText.setText(getString(R.string.delete).toUpperCase());
        totalSizeText.setOnClickListener(this);
        findViewById(R.id.big_back_iv).setOnClickListener(this);
        findViewById(R.id.top_bar).setOnClickListener(this);

        // In a non-editable view the bottom bar and its delete label are hidden, and toggleBars
        // then leaves the bottom bar alone.
        if (!editable) {
            bottomBar.setVisibility(View.GONE);
            totalSizeText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Redraws the strip and recounts the selection from the adapter's items.
     */
    private void refreshThumbnails() {
        if (thumbnailAdapter != null) {
            thumbnailAdapter.notifyDataSetChanged();
            updateSelection(thumbnailAdapter.getItems());
        }
    }

    private void scheduleInit() {
        handler.postDelayed(new LogFinishingRunnable(this), 200);
    }

    /**
     * Does not call the superclass, because finishWithResult already sets the result and finishes.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.big_back_iv:
            case R.id.top_bar:
                finishWithResult();
                break;
            // Flips the shown photo's selected flag and keeps selectedPhotos in step without
            // duplicates, then redraws the strip and recomputes the count and size labels.
            case R.id.thumbnail_select_btn: {
                selectionChanged = true;
                if (currentPhoto != null) {
                    currentPhoto.setSelected(!currentPhoto.selected);
                    if (selectedPhotos != null) {
                        if (currentPhoto.selected) {
                            if (!selectedPhotos.contains(currentPhoto)) {
                                selectedPhotos.add(currentPhoto);
                            }
                        } else {
                            if (selectedPhotos.contains(currentPhoto)) {
                                selectedPhotos.remove(currentPhoto);
                            }
                        }
                    }
                }
                refreshThumbnails();
                break;
            }
            case R.id.big_photo_vpgr:
                toggleBars();
                break;
            case R.id.merge_text: {
                if (editable) {
                    if (currentPhoto != null) {
                        showSelectedOnly = false;
                    }
                }
                break;
            }
            case R.id.thumbnail_delete_txt: {
                if (editable) {
                    if (currentPhoto != null) {
                        // Only warns when the screen is editable, a photo is shown and
                        // selectedPhotos is empty.
                        if (selectedPhotos.size() <= 0) {
                            Toast.makeText(this, R.string.select_zero, Toast.LENGTH_LONG).show();
                            break;
                        }
                    }
                }
                break;
            }
            case R.id.big_delete_txt: {
                if (editable) {
                    if (currentPhoto != null) {
                        if (mode == 2) {
                            showSelectedOnly = true;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * The visibility is changed before the fade animation starts, so the bar is already hidden or
     * shown when the animation runs; the bottom bar follows only when editable.
     */
    public void toggleBars() {
        if (topBar.getVisibility() == View.VISIBLE) {
            topBar.setVisibility(View.GONE);
            topBar.startAnimation(fadeOutAnimation);
            if (!editable) {
                return;
            }
            bottomBar.setVisibility(View.GONE);
            bottomBar.startAnimation(fadeOutAnimation);
        } else {
            topBar.setVisibility(View.VISIBLE);
            topBar.startAnimation(fadeInAnimation);
            if (!editable) {
                return;
            }
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.startAnimation(fadeInAnimation);
        }
    }

    protected void onPhotoAdded() {
    }

    /**
     * The result is set only once the pager adapter exists, which initViews ensures after onCreate
     * gets past the empty-group check; finish runs in every case.
     */
    final void finishWithResult() {
        if (this.pagerAdapter != null) {
            Intent data = new Intent();
            data.putExtra("select_status_changed", this.selectionChanged);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * An index of -1 means "settle after a user scroll" and centers on the middle visible
     * thumbnail; any other index is a page or thumbnail chosen by the user. The method skips the
     * work when the strip has not moved or the target equals the last one handled, otherwise
     * highlights the target, moves the pager to it and scrolls the strip so it sits near the
     * center.
     */
    final void scrollThumbnailTo(int index) {
        if (thumbnailList != null) {
            int firstIndex = thumbnailList.getFirstVisiblePosition();
            int lastIndex = thumbnailList.getLastVisiblePosition();
            int totalCount = this.thumbnailAdapter.getCount();

            // Computed once from a 56 dp cell. For example, with 168-pixel cells on a 1080-pixel
            // screen, 1080 % 168 is 72, so leftOffset is -(168 - 72) / 2 = -48 and visibleCount is
            // 1080 / 168 = 6.
            if (leftOffset == -1) {
                int itemSize = UiUtils.dpToPx(App.getContext(), 56.0F);
                leftOffset = -(itemSize - UiUtils.getScreenWidth(App.getContext()) % itemSize) / 2;
                visibleCount = UiUtils.getScreenWidth(App.getContext()) / itemSize;
            }

            // Before the strip is laid out, the last visible position is -1, so visibleCount is
            // used in its place.
            if (lastIndex == -1 && totalCount > 0) {
                lastIndex = visibleCount;
            }

            int centerIndex = (firstIndex + lastIndex) / 2;
            boolean fromUser = index != -1;
            int currentThumbLeft;
            if (this.thumbnailList.getChildCount() > 0) {
                currentThumbLeft = this.thumbnailList.getChildAt(0).getLeft();
            } else {
                currentThumbLeft = lastThumbLeft;
            }

            //If state not changed, ignore
            if (!fromUser && this.firstThumbIndex == firstIndex &&
                    (currentIndex == centerIndex || (currentIndex != centerIndex && currentThumbLeft == lastThumbLeft))) {
                lastThumbLeft = currentThumbLeft;
                return;
            }

            lastThumbLeft = currentThumbLeft;
            int i = fromUser ? index : centerIndex;
            if (lastThumbIndex == i) {
                return;
            }
            lastThumbIndex = i;

            //compute center and position delta
            int delta = i - centerIndex + firstIndex;
            if (delta > 0 && totalCount - delta >= this.thumbnailList.getChildCount() || i < firstIndex || i > lastIndex)
                firstThumbIndex = delta;
            else {
                firstThumbIndex = firstIndex;
            }

            // A negative delta near the start is clamped to the first position.
            if (firstThumbIndex < 0) {
                firstThumbIndex = 0;
            }
            // With no laid-out children the position is unknown; onTouch then records it on the
            // next ACTION_DOWN on the strip.
            if (thumbnailList.getChildCount() == 0) {
                firstThumbIndex = LOCATION_UNKNOWN;
            }

            if (this.thumbnailAdapter != null && this.thumbnailAdapter.getSelectedPosition() != i) {
                this.thumbnailAdapter.setSelectedPosition(i);
                this.thumbnailAdapter.notifyDataSetChanged();
            }

            if (this.viewPager != null && currentIndex != i) {
                this.viewPager.setCurrentItem(i);
            }

            // Near either end of the list, or on the first call, the strip jumps; otherwise it
            // scrolls smoothly over 400 ms. For example, with visibleCount 6 and 20 photos,
            // targets below 3 or above 16 jump. A negative delta places position 0 with no offset.
            if (i < visibleCount / 2 || i > totalCount - visibleCount / 2 - 1 || firstScroll)
            {
                firstScroll = false;
                thumbnailList.setSelectionFromLeft(delta >= 0 ? delta : 0, delta >= 0 ? leftOffset : 0);
            } else {
                thumbnailList.smoothScrollToPositionFromLeft(delta >= 0 ? delta : 0, delta >= 0 ? leftOffset : 0, 400);
            }
        }
    }

    /**
     * Counts the selected photos, adds them to the selection and updates the labels.
     */
    private void updateSelection(ArrayList<PhotoItem> photos) {
        if (photos != null) {
            // Despite its name this holds the byte total of the selected photos, while selected
            // counts them.
            long count = 0L;
            int selected = 0;
            for (PhotoItem item : photos) {
                if (item.selected) {
                    count += item.fileSize;
                    selected++;
                    // Photos are only added here, never removed, so a photo already in the list
                    // stays there.
                    if (selectedPhotos != null) {
                        if (!selectedPhotos.contains(item)) {
                            selectedPhotos.add(item);
                        }
                    }
                }
            }

            if (selectedCountText != null) {
                selectedCountText.setText("" + selected);
            }

            if (totalSizeText != null) {

                // With nothing selected the label is the plain upper-case delete text; otherwise
                // the formatted size is appended after a space.
                totalSizeText.setText(getString(R.string.delete).toUpperCase()
                        + (count == 0 ? "" : " " + FileSizeFormatter.formatSizeAuto(count)));
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsHListView view, int scrollState) {
        previousScrollState = this.scrollState;
        this.scrollState = scrollState;
        if (scrolling) {
            return;
        }
        // Re-centers only when the state returns to 0 from another value, which is when a scroll
        // of the strip has just stopped.
        if (this.scrollState == 0 && previousScrollState != 0) {
            this.scrollThumbnailTo(-1);
        }
    }

    @Override
    public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A second click on a view with the same id within 200 ms of the previous one is ignored;
        // clicks on a different id always go through.
        if (view.getId() != lastClickedId) {
            lastClickedId = view.getId();
            this.scrollThumbnailTo(position);
        } else {
            if (System.currentTimeMillis() - lastClickTime > 200)
                this.scrollThumbnailTo(position);
        }
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Returns early, leaving the labels unchanged, when the adapter has no photo at that index.
     */
    final void showPhoto(int index) {
        currentIndex = index;
        currentPhoto = pagerAdapter.getItemAt(index);
        if (currentPhoto == null) {
            return;
        }

        // The int sum is evaluated before the concatenation, so index 0 of 12 photos shows "1/12".
        String info = index + 1 + "/" + pagerAdapter.getCount();
        positionText.setText(info);

        if (thumbnailMode) {
            selectCheckBox.setChecked(currentPhoto.selected);
        } else {
            sizeText.setText(base.util.FileSizeFormatter.formatSizeAuto(currentPhoto.fileSize));
        }
    }

    /**
     * Looks up the saved theme name in the themes string array and uses the matching position in
     * THEME_IDS, so both arrays must stay in the same order. An empty or unknown name falls back
     * to position 0.
     */
    private void applyTheme() {
        int theme = 0;
        String[] themes = getResources().getStringArray(R.array.themes);
        String themePref = ThemePrefs.getTheme(getApplicationContext());
        if (!TextUtils.isEmpty(themePref)) {
            int len = themes.length;
            for (int i = 0; i < len; i++) {
                if (themePref.equals(themes[i])) {
                    theme = i;
                    break;
                }
            }
        }

        setTheme(ThemeIds.THEME_IDS[theme]);
    }

    /**
     * Puts a FixedDurationScroller into ViewPager's private mScroller field through reflection. If
     * the field is missing or cannot be set, the exception is swallowed, null is returned and the
     * pager keeps its own scroller.
     */
    public FixedDurationScroller replaceScroller(ViewPager viewPager) {
        Field mScroller = null;
        try {
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(this,
                    viewPager.getContext(), new LinearInterpolator());
            mScroller.set(viewPager, scroller);
            return scroller;
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
        return null;
    }

    /**
     * Indices outside the pager's range are ignored. The photo is appended without a duplicate
     * check, the index is remembered, and the onPhotoAdded hook runs, which does nothing in this
     * class.
     */
    protected void addSelectedAt(int index) {
        if (index >= 0 && index < this.pagerAdapter.getCount()) {
            PhotoItem item = this.pagerAdapter.getItemAt(index);
            selectedPhotos.add(item);
            lastAddedIndex = index;
            onPhotoAdded();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // A pager touch stops the strip from re-centering on its own idle events, since the pager
        // drives the strip then.
        if (view.getId() == R.id.big_photo_vpgr) {
            scrolling = true;
            return false;
        } else if (view.getId() == R.id.thumbnail_list) {
            // A strip touch lets the strip's idle events re-center it; if its first visible
            // position is unknown, it is recorded along with its left edge on ACTION_DOWN.
            scrolling = false;
            if (firstThumbIndex == LOCATION_UNKNOWN && thumbnailList != null) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    firstThumbIndex = thumbnailList.getFirstVisiblePosition();
                    int currentLeft;
                    if (this.thumbnailList.getChildCount() > 0) {
                        currentLeft = this.thumbnailList.getChildAt(0).getLeft();
                    } else {
                        currentLeft = lastThumbLeft;
                    }
                    lastThumbLeft = currentLeft;
                }
            }
        }

        // Returning false in every case leaves the touch to the view's own handling, so swiping
        // and clicks still work.
        return false;
    }

}
