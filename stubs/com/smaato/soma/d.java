// Stand-in for the Smaato ad listener: a(k) is told of a received banner.
package com.smaato.soma;

public interface d {

	void a(k receivedBanner);
}
