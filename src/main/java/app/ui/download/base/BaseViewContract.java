package app.ui.download.base;

/**
 * Marker for the views the download presenters report to.
 */
public interface BaseViewContract {
}
