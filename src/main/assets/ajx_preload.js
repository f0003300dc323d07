var __ajxPreloaded = true;
