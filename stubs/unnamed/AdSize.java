// Stand-in for the banner ad service's sizes: that ad service can't be had here.
package unnamed;

public enum AdSize {
	TOP_BANNER, BOTTOM_BANNER
}
