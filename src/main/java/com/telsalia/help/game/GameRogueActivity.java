/*
 * Declares an empty Activity subclass with no behavior of its own.
 */
package com.telsalia.help.game;

import android.app.Activity;

public class GameRogueActivity extends Activity {
}
