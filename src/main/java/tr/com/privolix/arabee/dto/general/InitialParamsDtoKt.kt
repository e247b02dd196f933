package tr.com.privolix.arabee.dto.general
