/*
 * Routes the bridge actions show and show1 to the running MainActivity with the first argument as
 * a string and the callback; other actions are declined.
 */
package com.dorrador.killMonster;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The game's JavaScript calls MainActivity.show and show1 through this plugin.
 */
public class GamePlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case "show":
                MainActivity.getMainActivity().show(args.getString(0), callbackContext);
                return true;
            case "show1":
                MainActivity.getMainActivity().show1(args.getString(0), callbackContext);
                return true;
            // False makes Cordova answer the JavaScript caller with an invalid-action error.
            default:
                return false;
        }
    }
}
