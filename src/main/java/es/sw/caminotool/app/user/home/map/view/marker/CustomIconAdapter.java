/*
 * Supplies a Google Maps info window that shows an image for a marker. The marker's snippet is
 * read as an image URL. If the snippet is not empty, Glide loads that URL as a bitmap; otherwise
 * it loads a bundled circle drawable. The map draws the returned view once, so each load listener
 * calls showInfoWindow after a load that did not come from memory. The window is then built again,
 * and that second build finds the image in the memory cache and does not ask for another redraw.
 */
package es.sw.caminotool.app.user.home.map.view.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import es.sw.caminotool.R;
import es.sw.caminotool.utils.Utils;

public class CustomIconAdapter
    implements GoogleMap.InfoWindowAdapter
{

  private static final String TAG = "CustomIconAdapter";
  private Context mContext;

  public CustomIconAdapter( Context context )
  {
    mContext = context;
  }

  @Override
  public View getInfoWindow( final Marker marker )
  {
    // A new view is inflated on every call. With no parent, the layout params on the root of the
    // layout file are not applied.
    View view = LayoutInflater.from( mContext ).inflate( R.layout.icon_map_view,
        null );

    final ImageView iv = ( ImageView ) view.findViewById( R.id.iv_icon );

    // The snippet field holds the icon URL, not text to display.
    String url = marker.getSnippet();

    if ( Utils.isNotEmpty( url ) )
    {
      Glide.with( mContext ).load( url )
          .asBitmap()
          .dontAnimate()
          .override( 600,
              200 )
          .listener( new RequestListener<String, Bitmap>()
          {
            @Override
            public boolean onException( final Exception e,
                final String model,
                final Target<Bitmap> target,
                final boolean isFirstResource )
            {
              // The failure is printed, and returning false lets Glide report it to the target as
              // usual, so the image view does not get this image.
              e.printStackTrace();

              return false;
            }

            @Override
            public boolean onResourceReady( final Bitmap resource,
                final String model,
                final Target<Bitmap> target,
                final boolean isFromMemoryCache,
                final boolean isFirstResource )
            {
              // A load from network or disk asks the map to redraw the window. A memory-cache hit
              // does not, which stops the redraw from repeating.
              if ( !isFromMemoryCache )
              {
                marker.showInfoWindow();
              }

              return false;
            }
          } )
          .into( iv );
    }
    else
    {
      Glide.with( mContext ).load( R.drawable.circle_marker_whatshot ).listener( new RequestListener<Integer, GlideDrawable>()
      {
        @Override
        public boolean onResourceReady( final GlideDrawable resource,
            final Integer model,
            final Target<GlideDrawable> target,
            final boolean isFromMemoryCache,
            final boolean isFirstResource )
        {
          // Redraw the info window once the icon is loaded
          if ( !isFromMemoryCache )
          {
            marker.showInfoWindow();
          }
          
          return false;
        }

        @Override
        public boolean onException( final Exception e,
            final Integer model,
            final Target<GlideDrawable> target,
            final boolean isFirstResource )
        {
          // Failures for the bundled drawable are neither printed nor handled.
          return false;
        }
      } ).into( iv );
    }

    return view;
  }

  @Override
  public View getInfoContents( final Marker marker )
  {

    // getInfoWindow always returns a view, so the map uses that view for the whole window and does
    // not fall back to these contents.
    return null;
  }
}
