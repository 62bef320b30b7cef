/* Stand-in for the cocos2d-x game's native library "game": it exists so that System.loadLibrary finds it, and holds no game. */
