package tr.com.privolix.arabee.uinew.utils
