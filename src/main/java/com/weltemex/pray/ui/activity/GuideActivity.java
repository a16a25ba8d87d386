/*
 * Shows a three-page swipeable introduction with a row of dots marking the current page. It skips
 * straight to TestMainActivity when the guide has been seen and a position is saved. Otherwise
 * initViews inflates the pages, builds one dot per page, and attaches GuidePagerAdapter and
 * IndicatorPageListener. The adapter adds and removes page views as the pager asks and wires the
 * enter button on the last page. The dots array is shared by initViews and the listener, so the
 * listener relies on initViews having run.
 */
package com.weltemex.pray.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltemex.pray.R;
import com.weltemex.pray.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 该activity是在首次安装应用后打开的，提供给用户如何使用应用的简要介绍
 */
public class GuideActivity extends BaseActivity{

	private static final String TAG = "GuideActivity";
	
	private ViewPager viewPager; 
	
	private LinearLayout indicatorLayout;
    private ImageView[] indicators;  //底部小点图片
	
    private List<View> pageViews;  //view容器
	private GuidePagerAdapter pagerAdapter; 
	
	private boolean hasShownGuide = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);
		hasShownGuide = PreferenceStore.getBoolean(this, "showguide1");
		String currentPosition = PreferenceStore.getString(getApplicationContext(), "current_position");
		//如果显示过引导页面，同时选择了城市，则直接跳到主界面
		if(hasShownGuide && currentPosition!=null && !currentPosition.equals("")){
			startActivity(new Intent(this,TestMainActivity.class));
			// finish removes this screen from the back stack, so Back from the main screen does
			// not return here.
			finish();
		} else{
			initViews();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		com.umeng.a.f.b(this);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		com.umeng.a.f.a(this);
		
	}

	private void initViews() {
		viewPager = (ViewPager)findViewById(R.id.guide_viewPager); 
		indicatorLayout = (LinearLayout)findViewById(R.id.guide_viewpage_indicator);
		LayoutInflater inflater = LayoutInflater.from(this);    
		pageViews = new ArrayList<View>();    
		pageViews.add(inflater.inflate(R.layout.pager_layout1, null));   
		pageViews.add(inflater.inflate(R.layout.pager_layout2, null));    
		pageViews.add(inflater.inflate(R.layout.pager_layout3, null)); 
		pagerAdapter = new GuidePagerAdapter(this,pageViews);  	
		// One dot per page, kept in the same order as pageViews so that a page index selects its
		// dot.
		indicators = new ImageView[pageViews.size()]; 
		int num = pageViews.size();
		for(int i=0;i<num;i++){
			ImageView imageView = new ImageView(this);
			imageView.setClickable(false);
			imageView.setEnabled(false);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER_VERTICAL;
			indicators[i] = imageView;
			// Page 0 is shown first, so only its dot starts with the selected image.
			if(i==0){
                indicators[i].setImageResource(R.drawable.icon_carousel_01);
            }else {
                indicators[i].setImageResource(R.drawable.icon_carousel_02);
            }
			indicators[i].setPadding(7, 7, 7, 7);
            indicatorLayout.addView(indicators[i],params);
		}
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new IndicatorPageListener());
	}
	
	/**  
	 * 定义适配器
	 */  
	class GuidePagerAdapter extends PagerAdapter{ 
		
		private List<View> views;
		Activity activity ;
		public GuidePagerAdapter(Activity activity,List<View> views){
			this.views = views;
			this.activity = activity;
		}
		
		//获得当前界面数
		@Override
		public int getCount() {
			
			return views.size();
		}
		
		//判断是否由对象生成界面 
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page views themselves are the objects returned by instantiateItem, so an
			// identity comparison is enough.
			return view == object; 
		}
		
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
		
		//销毁page
		@Override
		public void destroyItem(View container, int position, Object object) {
			ViewPager pViewPager = (ViewPager)container;
			pViewPager.removeView(views.get(position));
		}
		
		@Override
		public Object instantiateItem(View container, int position) {
			ViewPager pViewPager = (ViewPager) container;    
			pViewPager.addView(views.get(position), 0);
			if(position == views.size()-1){
				// findViewById on the pager finds the enter button inside the last page that was
				// just added; the listener receives the adapter, not the activity.
				Button startBtn = (Button)container.findViewById(R.id.guide_enter);
				startBtn.setOnClickListener(new GuideStartClickListener(this));
			}
			return views.get(position); 
		}
		
	}

	private class IndicatorPageListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {

		}
		@Override
		public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int page) {
            // Every dot is reset on each selection, so exactly one dot shows the selected image;
            // for example, selecting page 2 of 3 marks dot 2 and clears dots 0 and 1.
            for (int i = 0; i < indicators.length; i++) {
                if (page == i) {
                    indicators[page].setImageResource(R.drawable.icon_carousel_01);
                } else {
                    indicators[i].setImageResource(R.drawable.icon_carousel_02);
                }
            }
		}
	}

}
