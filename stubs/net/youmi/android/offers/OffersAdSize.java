// Stand-in for the offers SDK, which no registry serves: a banner's size, full width by a height in dp.
package net.youmi.android.offers;

public enum OffersAdSize {
	SIZE_MATCH_SCREENx32(32), SIZE_MATCH_SCREENx60(60);

	final int heightDp;

	OffersAdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
