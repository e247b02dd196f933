package tr.com.privolix.arabee.dto.user
