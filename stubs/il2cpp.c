/* Stand-in for the host game's native engine library, libil2cpp, which this project can't have.
   It is empty: the mod only loads it. */
