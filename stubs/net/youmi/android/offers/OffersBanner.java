// Stand-in for the offers SDK, which no registry serves: a placeholder banner, a solid strip across the width.
package net.youmi.android.offers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class OffersBanner extends View {
	public OffersBanner(Context context, OffersAdSize size) {
		super(context);
		setBackgroundColor(0xFFFF9800);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (size.heightDp * context.getResources().getDisplayMetrics().density)));
	}
}
