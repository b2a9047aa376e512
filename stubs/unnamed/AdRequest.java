// Stand-in for the banner and interstitial ad service's request: that ad service can't be had here.
package unnamed;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
