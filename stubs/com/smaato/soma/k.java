// Stand-in for a received Smaato banner; the stand-in banner view receives none.
package com.smaato.soma;

public final class k {
}
