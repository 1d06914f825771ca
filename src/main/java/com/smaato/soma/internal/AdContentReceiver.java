/*
 * Defines a callback that hands one AdContent object to its implementer.
 */
package com.smaato.soma.internal;

import com.smaato.soma.AdContent;

public interface AdContentReceiver {
	
	public void setAdContent(AdContent adContent);

}
