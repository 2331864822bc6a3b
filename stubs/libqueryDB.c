/* Stand-in for the Oracle Universal Installer's native library libqueryDB: ssOiDBGeneralux only loads it. */
