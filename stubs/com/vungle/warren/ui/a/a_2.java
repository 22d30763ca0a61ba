// Stand-in for the ad renderer's view: it shows no ad.
package com.vungle.warren.ui.a;

public class a_2 {
}
