/*
 * Pager adapter that shows one zoomable, full-page image for each entry in a list of asset file
 * names. The category number given at construction chooses the assets folder, and each page's
 * bitmap is decoded from that folder only when the pager asks for the page. Page views serve as
 * their own keys. instantiateItem returns the view it adds, destroyItem removes that view, and
 * isViewFromObject compares by identity.
 */
package com.albelio.free.six_pro.rss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class WallpaperPagerAdapter extends PagerAdapter {
    private static String logTag = WallpaperPagerAdapter.class.getSimpleName();
    private static String lastStep = "";
    private Context context;
    /**
     * Taken once from imagePaths.size() in the constructor. If the list changes size later,
     * getCount no longer matches it.
     */
    private int count = 0;
    /**
     * Raw list. Each entry is cast to String when its page is built.
     */
    private ArrayList imagePaths;
    /**
     * Selects the folder: 1 means "wallpapers/", and 2 to 9 mean "category2/" through
     * "category9/".
     */
    private int category = 1;

    /**
     * Reads imagePaths.size() right away, so a null list throws here.
     */
    public WallpaperPagerAdapter(Context context, ArrayList imagePaths, int category)
    {

        this.context = context;
        this.imagePaths = imagePaths;
        this.count = this.imagePaths.size();
        this.category=category;
    }

    @Override
    public int getCount()
    {
        return this.count;
    }

    @Override
    public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
    {
        lastStep = "instantiateItem";
        Log.i(logTag, lastStep);
        View localView = null;
        try
        {

            LayoutInflater localLayoutInflater = (LayoutInflater)this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent. The page is attached by addView at the end.
            localView = localLayoutInflater.inflate(R.layout.item_layout, null);
            ImageView localImageView = (ImageView)localView.findViewById(R.id.imgview_Pager);
            // Only the zoomable view is visible. The plain ImageView still receives the same
            // bitmap but stays hidden.
            localImageView.setVisibility(View.GONE);
            ZoomableImageView localTouchImage = (ZoomableImageView)localView.findViewById(R.id.imgTouchZoom);


            // Stays null for any category outside 1 to 9, because then no branch below picks a
            // folder.
            InputStream localInputStream = null;

            if (this.category == 1)
            {
                localInputStream = this.context.getAssets().open(
                        "wallpapers/" + (String)this.imagePaths.get(paramInt));
            } else

            if (this.category == 2)
            {
                localInputStream = this.context.getAssets().open(
                        "category2/" + (String)this.imagePaths.get(paramInt));

            } else    if (this.category == 3)
            {
                localInputStream = this.context.getAssets().open(
                        "category3/" + (String)this.imagePaths.get(paramInt));

            }
            else    if (this.category == 4)
            {
                localInputStream = this.context.getAssets().open(
                        "category4/" + (String)this.imagePaths.get(paramInt));

            }  else    if (this.category == 5)
            {
                localInputStream = this.context.getAssets().open(
                        "category5/" + (String)this.imagePaths.get(paramInt));

            }   else    if (this.category == 6)
            {
                localInputStream = this.context.getAssets().open(
                        "category6/" + (String)this.imagePaths.get(paramInt));

            }   else    if (this.category == 7)
            {
                localInputStream = this.context.getAssets().open(
                        "category7/" + (String)this.imagePaths.get(paramInt));

            }   else    if (this.category == 8)
            {
                localInputStream = this.context.getAssets().open(
                        "category8/" + (String)this.imagePaths.get(paramInt));

            }else    if (this.category == 9)
            {
                localInputStream = this.context.getAssets().open(
                        "category9/" + (String)this.imagePaths.get(paramInt));

            }

            // The whole stream is decoded before it is closed. The null check skips close when no
            // folder was chosen.
            Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream);
            if (localInputStream != null) localInputStream.close();
            Log.i(logTag, lastStep+" bitmap>>>"+localBitmap);

            localImageView.setImageBitmap(localBitmap);
            localTouchImage.setImageBitmap(localBitmap);

            // Added last, so a failure at any earlier step leaves the page unattached. In that
            // case the returned view is null if inflation failed, or a view that was never added.
            paramViewGroup.addView(localView);
        }
        catch (Exception excp)
        {
            excp.printStackTrace();
            Log.e(logTag, lastStep + " error " + excp.toString());
        }

        return localView;
    }

    @Override
    public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
    {
        // The key object is the page view itself, as returned by instantiateItem.
        paramViewGroup.removeView((View)paramObject);
    }

    @Override
    public boolean isViewFromObject(View paramView, Object paramObject)
    {
        // Identity match, because instantiateItem uses the page view as its key.
        return paramView == paramObject;
    }
}
