// Stand-in for AdMob's ad: what a listener's callbacks are told about; the banner view is one.
package com.google.ads;

public interface Ad {
}
