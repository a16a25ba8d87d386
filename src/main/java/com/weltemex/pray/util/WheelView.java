/*
 * A vertical ScrollView that works as a picker. setItems surrounds the caller's list with padding
 * blank rows on each side and builds one fixed-height TextView per row. onMeasure makes the view
 * exactly 2 × padding + 1 rows tall, and the row at selectedIndex is coloured as chosen. A finger
 * release records lastScrollY and posts settleRunnable after settleDelay ms, and scrollToItem
 * posts a ScrollToItemRunnable. IndicatorDrawable is rebuilt as the background whenever the size
 * changes. These helpers share the package-private fields with the view.
 */
package com.weltemex.pray.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：padding个空行在上下两端，中间一行为选中项，松手后对齐到最近的一项
 */
public class WheelView extends ScrollView {

	public static abstract class OnSelectedListener {
		public abstract void onSelected(int selectedIndex, String item);
	}

	/**
	 * The shown rows: padding blank rows, the items, padding blank rows.
	 */
	private final List<String> items = new ArrayList<String>();
	private final LinearLayout itemsLayout;
	private OnSelectedListener onSelectedListener;

	/**
	 * Must be set before setItems and scrollToItem. A later change alters the measured height and
	 * the meaning of selectedIndex without rebuilding the rows.
	 */
	int padding = 1;
	/**
	 * 40 dp in pixels: at density 2.0 this is 80 px, so with padding 1 the view measures 240 px
	 * high.
	 */
	int itemHeight;
	/**
	 * Row index in items, so an item's position plus padding.
	 */
	int selectedIndex = 1;
	int lastScrollY;
	int width;
	/**
	 * In milliseconds, as postDelayed takes it.
	 */
	int settleDelay = 50;
	Runnable settleRunnable = new SnapRunnable(this);
	Bitmap leftShadow;
	Bitmap rightShadow;
	Paint linePaint = new Paint();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
		addView(itemsLayout);
		itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
		// The marks beside the selected row.
		leftShadow = Bitmap.createBitmap(itemHeight / 4, itemHeight / 2, Bitmap.Config.ARGB_8888);
		leftShadow.eraseColor(0xff019b79);
		// Both marks are the same bitmap object, so a change to one shows on both sides.
		rightShadow = leftShadow;
	}

	public void setItemPadding(int padding) {
		this.padding = padding;
	}

	public void setItems(List<String> list) {
		// Rebuilds every row but leaves selectedIndex as it was. With padding 1, the list A, B, C
		// gives the rows "", A, B, C, "", and the default selectedIndex 1 marks A.
		items.clear();
		itemsLayout.removeAllViews();
		for (int i = 0; i < padding; i++) {
			items.add("");
		}
		items.addAll(list);
		for (int i = 0; i < padding; i++) {
			items.add("");
		}
		for (String item : items) {
			TextView itemView = new TextView(getContext());
			itemView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
			itemView.setGravity(Gravity.CENTER);
			itemView.setTextSize(18);
			itemView.setText(item);
			itemsLayout.addView(itemView);
		}
		markSelected();
	}

	/**
	 * Marks the item at once and scrolls to it once the view is laid out.
	 */
	public void scrollToItem(int index) {
		// Converts a list position to a row index: item 2 with padding 1 is row 3. The index must
		// be a position in the list last given to setItems.
		selectedIndex = index + padding;
		markSelected();
		post(new ScrollToItemRunnable(this, index));
	}

	public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
		this.onSelectedListener = onSelectedListener;
	}

	void notifySelected() {
		markSelected();
		if (onSelectedListener != null) {
			// The listener gets the row index, not the list position. Subtract padding to find the
			// item in the caller's list, for example row 3 minus 1 gives item 2.
			onSelectedListener.onSelected(selectedIndex, items.get(selectedIndex));
		}
	}

	private void markSelected() {
		// Recolours every row, padding rows included; those stay blank, so only the selected real
		// row visibly changes.
		for (int i = 0; i < itemsLayout.getChildCount(); i++) {
			((TextView) itemsLayout.getChildAt(i)).setTextColor(i == selectedIndex ? 0xff019b79 : 0xff999999);
		}
	}

	/**
	 * Shows padding rows above and below the selected one.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height spec replaces whatever the parent offered. With padding 2, the view always
		// shows five rows of itemHeight.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(itemHeight * (padding * 2 + 1), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		// A new indicator background is built on each size change, after width has been recorded.
		setBackgroundDrawable(new IndicatorDrawable(this));
	}

	/**
	 * A release starts the settle check, which snaps to the nearest row once scrolling stops.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// The release position is stored before the delayed settle check is posted, so that
			// check runs with it.
			lastScrollY = getScrollY();
			postDelayed(settleRunnable, settleDelay);
		}
		// The event still goes to ScrollView, so dragging and flinging work as usual.
		return super.onTouchEvent(ev);
	}
}
