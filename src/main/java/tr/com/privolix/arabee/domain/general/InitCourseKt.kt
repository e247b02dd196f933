package tr.com.privolix.arabee.domain.general
