// Stand-in for the map SDK's camera move (no map is drawn).
package com.amap.api.maps;

public class CameraUpdate {
}
