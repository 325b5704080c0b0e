/*
 * Places one picture marker on the OwnerDetails map at the stored longitude and latitude once the
 * map's load status is LOADED. Kind 0 draws the centroid image in polyGOverlay after removing the
 * previous one from the map view; any other kind draws the green marker image in graphicsOverlay
 * after clearing the previous one's graphics. Each run creates a new GraphicsOverlay, stores it on
 * the OwnerDetails instance and adds it to the map view, so the next run can find and replace it.
 * When the map has not loaded, nothing is drawn and the load error message, or the status if there
 * is no error, is logged.
 */
package app.dordetor.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.OwnerDetails;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;

public final class MapMarkerTask implements Runnable {
    public final OwnerDetails details;
    public final double latitude;
    public final double longitude;
    public final int kind;
    /**
     * The constructor takes longitude before latitude, matching the x then y order Point uses
     * below; a caller that swaps them puts the marker at the wrong position.
     */
    public MapMarkerTask (OwnerDetails details, double longitude, double latitude, int kind) {
        this.details = details;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kind = kind;
    }
    @Override
    public void run() {
        Resources resources;
        // Kind 0 selects the centroid marker; every other value selects the green marker.
        switch (kind) {
            case 0:
                OwnerDetails ownerDetails = this.details;
                // Ensure the map is fully loaded before attempting to add a marker
                if (ownerDetails.map.getLoadStatus() == LoadStatus.LOADED) {
                    // Detaching the old overlay before a new one is made keeps a single centroid
                    // overlay on the map view; without this each run would add one more.
                    if (ownerDetails.polyGOverlay != null) {
                        ownerDetails.mMapView.getGraphicsOverlays().remove(ownerDetails.polyGOverlay);
                    }
                    resources = ownerDetails.getResources();
                    // Decoded on every run from the centroid drawable and wrapped in a
                    // BitmapDrawable for the ArcGIS picture symbol.
                    Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.centroid);

                    BitmapDrawable bd = new BitmapDrawable(ownerDetails.getResources(), bitmap);
                    PictureMarkerSymbol bitMapPmsGreen = new PictureMarkerSymbol(bd);

                    // Create a new graphics overlay for the centroid marker
                    ownerDetails.polyGOverlay = new GraphicsOverlay();

                    // WGS 84
                    SpatialReference mapSpatialReference = SpatialReference.create(4326);

                    // Project the point to WGS 84
                    Point sourcePoint = new Point(this.longitude, this.latitude);
                    // The point is built with x as longitude and y as latitude, projected to
                    // spatial reference 4326 and cast back to Point.
                    Point transformedPoint = (Point) GeometryEngine.project(sourcePoint, mapSpatialReference);

                    // One graphic pairs the projected point with the centroid symbol; it is the
                    // only graphic the new overlay holds.
                    Graphic centroidGraphic = new Graphic(transformedPoint, bitMapPmsGreen);

                    ownerDetails.polyGOverlay.getGraphics().clear();
                    ownerDetails.polyGOverlay.getGraphics().add(centroidGraphic);

                    // Add the overlay to the map view
                    ownerDetails.mMapView.getGraphicsOverlays().add(ownerDetails.polyGOverlay);

                } else {
                    // Log the case where the map failed to load
                    Log.e("MapViewFix", "Map failed to load: " + (ownerDetails.map.getLoadError() != null ? ownerDetails.map.getLoadError().getMessage() : ownerDetails.map.getLoadStatus()));
                }
                break;

            default:
                OwnerDetails ownerDetails2 = this.details;
                if (ownerDetails2.map.getLoadStatus() == LoadStatus.LOADED) {
                    // In this branch the previous overlay's graphics are cleared but the overlay
                    // is not taken off the map view, so an empty overlay stays attached while the
                    // new one is added; the clear is skipped when either reference is null.
                    if (ownerDetails2.graphicsOverlay != null && ownerDetails2.mMapView != null) {
                        ownerDetails2.graphicsOverlay.getGraphics().clear();
                    }
                    resources = ownerDetails2.getResources();
                    Bitmap bitmap2 = BitmapFactory.decodeResource(resources, R.drawable.greenmarker);

                    BitmapDrawable bd2 = new BitmapDrawable(ownerDetails2.getResources(), bitmap2);
                    PictureMarkerSymbol bitMapPmsGreen = new PictureMarkerSymbol(bd2);

                    // The field now points to the new overlay, so the next run clears this one.
                    ownerDetails2.graphicsOverlay = new GraphicsOverlay();
                    SpatialReference mapSpatialReference2 = SpatialReference.create(4326);
                    Point sourcePoint2 = new Point(this.longitude, this.latitude);
                    Point transformedPoint2 = (Point) GeometryEngine.project(sourcePoint2, mapSpatialReference2);
                    Graphic markerGraphic = new Graphic(transformedPoint2, bitMapPmsGreen);

                    ownerDetails2.graphicsOverlay.getGraphics().add(markerGraphic);

                    // Add the overlay to the map view
                    ownerDetails2.mMapView.getGraphicsOverlays().add(ownerDetails2.graphicsOverlay);
                } else {
                    // Log the case where the map failed to load
                    Log.e("MapViewFix", "Map failed to load: " + (ownerDetails2.map.getLoadError() != null ? ownerDetails2.map.getLoadError().getMessage() : ownerDetails2.map.getLoadStatus()));
                }
                break;

        }
    }
}
